package app.startup;

import android.os.Bundle;

import app.backpack.BackPackEntranceAdapter;
import app.backpack.BackPackGiftAdapter;
import app.backpack2.BackPackGiftFragment;
import app.backpack2.EntranceEffectFragment;
import app.binding.ListPageBinding;
import app.chat2.ConversationFragment;
import app.chat3.AvatarDialogFragment;
import app.chat3.ChatFragment;
import app.chat3.FloatChatFragment;
import app.dynamic.details.DynamicDetailFragment;
import app.dynamic.details.DynamicPostFragment;
import app.live.event.FirstChargeBannerFragment;
import app.moments2.MomentPresenter;
import app.ui.dialog.DateMonthOfDay;
import app.ui.dialog.DateYearOfMonth;
import app.ui.dialog.DatePickerSheet;
import bindings.DatePickerBinding;
import com.cb.components.wheelview.WheelView;
import java.util.ArrayList;
import kotlin.Unit;
import wheel.WheelAdapter;

import com.app.global.BaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializers of several screens, chosen by kind: the list adapters of the backpack pages,
 * values read from a fragment's arguments, the chat page of the floating chat, and the moments
 * list presenters.
 */
public final class StartupTask extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public StartupTask(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                // The date sheet's dates are loaded: the third wheel lists the years, the second the
                // months of the selected year, the first the days of the selected month. A
                // selection not in the lists falls back to the latest year and its first month and
                // day.
                DatePickerSheet sheet = (DatePickerSheet) this.target;
                DatePickerBinding binding = sheet.binding;
                if (binding == null || sheet.dates.isEmpty()) {
                    return Unit.INSTANCE;
                }
                ArrayList years = new ArrayList();
                int yearIndex = sheet.dates.size() - 1;
                for (int i = 0; i < sheet.dates.size(); i++) {
                    String year = ((DateYearOfMonth) sheet.dates.get(i)).year;
                    years.add(year);
                    if (year.equals(sheet.selectedYear)) {
                        yearIndex = i;
                    }
                }
                DateYearOfMonth year = (DateYearOfMonth) sheet.dates.get(yearIndex);
                ArrayList months = new ArrayList();
                int monthIndex = 0;
                for (int i = 0; i < year.months.size(); i++) {
                    String month = ((DateMonthOfDay) year.months.get(i)).month;
                    months.add(month);
                    if (month.equals(sheet.selectedMonth)) {
                        monthIndex = i;
                    }
                }
                DateMonthOfDay month = (DateMonthOfDay) year.months.get(monthIndex);
                int dayIndex = Math.max(0, month.days.indexOf(sheet.selectedDay));
                ((WheelView) binding.thirdWheel).setAdapter(new WheelAdapter(years));
                ((WheelView) binding.thirdWheel).setCurrentItem(yearIndex);
                ((WheelView) binding.secondWheel).setAdapter(new WheelAdapter(months));
                ((WheelView) binding.secondWheel).setCurrentItem(monthIndex);
                ((WheelView) binding.firstWheel).setAdapter(new WheelAdapter(month.days));
                ((WheelView) binding.firstWheel).setCurrentItem(dayIndex);
                return Unit.INSTANCE;
            }
            case 12: {
                // The event shown by the banner, from the "data" argument; null without one.
                Bundle arguments = ((FirstChargeBannerFragment) this.target).getArguments();
                return arguments != null ? arguments.getParcelable("data") : null;
            }
            case 21:
                return new BackPackEntranceAdapter(((EntranceEffectFragment) this.target).requireContext());
            case 22:
                return new BackPackGiftAdapter(((BackPackGiftFragment) this.target).requireContext());
            case 23: {
                // The conversation list fills the screen unless it is shown in the floating window
                // ("float" argument 1).
                Bundle arguments = ((ConversationFragment) this.target).getArguments();
                return Boolean.valueOf(arguments != null && arguments.getInt("float", 0) == 1);
            }
            case 25: {
                // The chat page inside the floating chat gets the user, source and conversation
                // kind the floating chat was opened with.
                Bundle arguments = ((FloatChatFragment) this.target).getArguments();
                Bundle chatArguments = new Bundle();
                if (arguments != null) {
                    chatArguments.putString("userId", arguments.getString("userId"));
                    chatArguments.putString("source", arguments.getString("source"));
                    chatArguments.putSerializable("conversation_type", arguments.getSerializable("conversation_type"));
                }
                chatArguments.putInt("float", 1);
                ChatFragment chatFragment = new ChatFragment();
                chatFragment.setArguments(chatArguments);
                return chatFragment;
            }
            case 26: {
                Bundle arguments = ((AvatarDialogFragment) this.target).getArguments();
                return arguments != null ? arguments.getString("avatar") : null;
            }
            case 27: {
                DynamicDetailFragment fragment = (DynamicDetailFragment) this.target;
                return new MomentPresenter(fragment, (ListPageBinding) fragment.getBinding(), (BaseViewModel) fragment.getViewModel(), new MomentPresenter.PlainEvents());
            }
            case 29: {
                DynamicPostFragment fragment = (DynamicPostFragment) this.target;
                return new MomentPresenter(fragment, (ListPageBinding) fragment.getBinding(), (BaseViewModel) fragment.getViewModel(), new MomentPresenter.PlainEvents());
            }
            default:
                throw new IllegalStateException("StartupTask kind " + this.kind + " has no initializer");
        }
    }
}
