// Stand-in written for this app: the text properties shared by Button, Label and TextBox (all TextViews).
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewComponent extends AndroidViewComponent {
  protected final TextView textView;

  protected TextViewComponent(ComponentContainer container, TextView textView) {
    super(container);
    this.textView = textView;
  }

  @Override
  public View getView() {
    return textView;
  }

  public String Text() {
    return textView.getText().toString();
  }

  public void Text(String text) {
    textView.setText(text);
  }

  private boolean fontBold;

  public boolean FontBold() {
    return fontBold;
  }

  public void FontBold(boolean bold) {
    fontBold = bold;
    textView.setTypeface(Typeface.create(textView.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
  }

  /** Size in scaled pixels (sp). */
  public void FontSize(float size) {
    textView.setTextSize(size);
  }

  private int textAlignment;

  public int TextAlignment() {
    return textAlignment;
  }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment) {
    textAlignment = alignment;
    int horizontal = alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
    // Always centers vertically; App Inventor does so for buttons but keeps label text at the top.
    textView.setGravity(horizontal | Gravity.CENTER_VERTICAL);
  }

  public int TextColor() {
    return textView.getCurrentTextColor();
  }

  public void TextColor(int argb) {
    textView.setTextColor(argb);
  }
}
