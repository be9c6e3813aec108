// Stand-in for App Inventor's AndroidViewComponent: a component drawn by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.appinventor.components.common.ComponentConstants;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  protected final Form form;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
    this.form = container.$form();
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private int backgroundColor = 0x00FFFFFF;

  public int BackgroundColor() {
    return backgroundColor;
  }

  /** App Inventor colour; 0x00FFFFFF is "None" and leaves the view's own background. */
  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    if (argb != 0x00FFFFFF) {
      getView().setBackgroundColor(argb);
    }
  }

  /**
   * App Inventor lengths: -1 automatic, -2 fill parent, n: n dp, that is n times the display density in pixels
   * (-1000 - p: p percent of the screen).
   */
  public void Width(int width) {
    layoutParams().width = toPixels(width, getView().getResources().getDisplayMetrics().widthPixels, LinearLayout.HORIZONTAL);
    getView().requestLayout();
  }

  public void Height(int height) {
    layoutParams().height = toPixels(height, getView().getResources().getDisplayMetrics().heightPixels, LinearLayout.VERTICAL);
    getView().requestLayout();
  }

  private ViewGroup.LayoutParams layoutParams() {
    ViewGroup.LayoutParams params = getView().getLayoutParams();
    if (params == null) {
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      getView().setLayoutParams(params);
    }
    return params;
  }

  /** Fill parent along the arrangement's direction shares the room its other children leave; across it, fills. */
  private int toPixels(int length, int screen, int orientation) {
    ViewGroup.LayoutParams params = layoutParams();
    boolean along = params instanceof LinearLayout.LayoutParams && getView().getParent() instanceof LinearLayout
        && ((LinearLayout) getView().getParent()).getOrientation() == orientation;
    if (along) {
      ((LinearLayout.LayoutParams) params).weight = length == ComponentConstants.LENGTH_FILL_PARENT ? 1 : 0;
    }
    if (length == ComponentConstants.LENGTH_PREFERRED) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    } else if (length == ComponentConstants.LENGTH_FILL_PARENT) {
      return along ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
    } else if (length <= -1000) {
      return screen * (-1000 - length) / 100;
    }
    return (int) (length * getView().getResources().getDisplayMetrics().density);
  }
}
