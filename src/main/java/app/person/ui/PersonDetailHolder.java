/*
 * Holds a single reference to a PersonDetailActivity and has no behaviour of its own.
 */
package app.person.ui;

import com.sysaro.person.page.PersonDetailActivity;

/**
 * 个人详情持有者
 */
public final class PersonDetailHolder {
    public final PersonDetailActivity activity;

    public PersonDetailHolder(PersonDetailActivity activity) {
        this.activity = activity;
    }
}
