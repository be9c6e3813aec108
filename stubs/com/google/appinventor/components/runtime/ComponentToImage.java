// Stand-in for a ComponentToImage extension, written for this app: draws a component's view into a PNG file.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ComponentToImage extends AndroidNonvisibleComponent {
  public ComponentToImage(ComponentContainer container) {
    super(container.$form());
  }

  /** Saves the component as drawn now to fileName in the app's Pictures folder; Created(path) tells where. */
  public void SaveImage(AndroidViewComponent component, String fileName) {
    View view = component.getView();
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      form.dispatchErrorOccurredEvent(this, "SaveImage", 0, file.getPath());
      return;
    }
    Created(file.getAbsolutePath());
  }

  public void Created(String path) {
    EventDispatcher.dispatchEvent(this, "Created", path);
  }
}
