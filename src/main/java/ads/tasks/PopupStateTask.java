/*
 * Either calls j.p on the target (kind 0) or, for any other kind, aligns a DropdownIconDelegate's
 * icon and stored popup flag with whether its text view's popup is showing.
 */
package ads.tasks;

import com.applovin.impl.sdk.j;

import dropdown.DropdownIconDelegate;

public final class PopupStateTask implements Runnable {
    public final int kind;
    public final Object target;

    public PopupStateTask(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j.p((j) target);
                return;
            default:
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // Read once, so the icon and the stored flag receive the same value.
                boolean isPopupShowing = delegate.textView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
        }
    }
}
