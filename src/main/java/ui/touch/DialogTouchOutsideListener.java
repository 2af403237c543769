/*
 * Builds the content view's bounds in the touched view's coordinates from the stored offsets.
 * Touches inside pass through, and touches outside reach Dialog.onTouchEvent as an adjusted copy.
 */
package ui.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 将对话框内容区域之外的触摸事件转交给对话框处理。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DialogTouchOutsideListener implements View.OnTouchListener {

  @NonNull public final Dialog dialog;
  /**
   * top and left come from the given rect and are added to the content view's own position in
   * onTouch.
   */
  public final int top;
  public final int left;

  public final int touchSlop;

  public DialogTouchOutsideListener(@NonNull Dialog dialog, @NonNull Rect rect) {
    this.dialog = dialog;
    left = rect.left;
    top = rect.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    // 判断触摸事件是否发生在对话框内容区域内。
    View content = v.findViewById(android.R.id.content);
    // Example: left 16, content.getLeft() 0 and width 300 give x bounds 16 to 316, so a touch at x
    // 10 counts as outside.
    float offsetX = (float) (left + content.getLeft());
    float offsetY = (float) (top + content.getTop());
    RectF dialogRect =
        new RectF(
            offsetX, offsetY, offsetX + content.getWidth(), offsetY + content.getHeight());
    if (dialogRect.contains(event.getX(), event.getY())) {
      return false;
    }
    // obtain makes a copy, so changing the action or location leaves the original event untouched.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    // 需要将 ACTION_UP 转换为 ACTION_OUTSIDE 再交由对话框处理。
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }
    // On older versions this overrides the ACTION_OUTSIDE set above, so every outside event, moves
    // included, reaches the dialog as ACTION_DOWN.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // API 28 之前改为 ACTION_DOWN，并把位置移到窗口触摸范围之外。
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      // With a slop of 24 the point becomes (-25, -25), one pixel past the slop distance from the
      // window's edge.
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }

    v.performClick();
    return dialog.onTouchEvent(outsideEvent);
  }
}
