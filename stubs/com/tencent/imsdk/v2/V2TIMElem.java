// Stand-in for Tencent IM (imsdk-plus, not served): one element of a message; further elements
// hang off the first one as a chain.
package com.tencent.imsdk.v2;

public class V2TIMElem {
    V2TIMElem next;

    public V2TIMElem getNextElem() {
        return next;
    }

    /** Adds elem at the end of the chain that starts at this element. */
    public void appendElem(V2TIMElem elem) {
        V2TIMElem last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = elem;
    }
}
