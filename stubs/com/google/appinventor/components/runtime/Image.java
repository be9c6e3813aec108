// Stand-in for App Inventor's (Kodular's) Image, written for this app: an ImageView showing an asset.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
  private final ImageView imageView;
  private String picture = "";
  private boolean clickable;

  public Image(ComponentContainer container) {
    super(container);
    imageView = new ImageView(container.$context());
    imageView.setAdjustViewBounds(true);
    container.$add(this);
  }

  @Override
  public View getView() {
    return imageView;
  }

  public String Picture() {
    return picture;
  }

  /** The name of a picture in the app's assets, or a file's full path; a name that is not there shows no picture. */
  public void Picture(String name) {
    picture = name == null ? "" : name;
    // Reads only asset names and absolute paths; App Inventor's Image also loads URLs, which show
    // no picture here.
    try (InputStream in = picture.startsWith("/") ? new FileInputStream(picture) : form.getAssets().open(picture)) {
      imageView.setImageBitmap(BitmapFactory.decodeStream(in));
    } catch (IOException e) {
      imageView.setImageDrawable(null);
    }
  }

  public boolean ScalePictureToFit() {
    return imageView.getScaleType() == ImageView.ScaleType.FIT_XY;
  }

  public void ScalePictureToFit(boolean scale) {
    imageView.setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }

  public boolean Clickable() {
    return clickable;
  }

  /** Only a clickable image reports Click. */
  public void Clickable(boolean clickable) {
    this.clickable = clickable;
    imageView.setOnClickListener(clickable ? v -> Click() : null);
    imageView.setClickable(clickable);
  }

  /** Event, fired when a clickable image is tapped. */
  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
