/*
 * Robolectric tests of the payment screen, opened from Home's side menu. They check the payee and
 * bank details and the terms page loaded in the web viewer. They decode the QR picture back to the
 * UPI link, check that the sections switch, and check what happens with and without a UPI app.
 * They also cover saving the QR section as a picture, a successful payment stored on the school
 * server, a denied permission, and closing. Native graphics mode gives real pixels, which the QR
 * decoding in qrText depends on.
 */
package io.zaldatec.ajit742744.MySchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;
import apphost.Host;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.UPIPayment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import schoolserver.SchoolServer;

/** Screen_Payment: the payee's details, the payment options, UPI apps, the QR picture, closing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen_PaymentTest {
  /**
   * The QR picture shown on the screen and the picture saved from it must both decode to exactly
   * this text.
   */
  static final String UPI_LINK = "upi://pay?pa=myschool@upi&pn=My School&am=499";
  private Host host;

  @Before
  public void setUp() {
    host = new Host();
    StartAndLoginTest.home(host);
  }

  /** Home's side menu, Payment. */
  private void open() {
    host.menu("Payment");
  }

  private String text(String label) {
    return ((Label) host.component(label)).Text();
  }

  private boolean visible(String component) {
    return ((AndroidViewComponent) host.component(component)).Visible();
  }

  /**
   * Decodes the picture at the path and copies its ARGB pixels row by row, with a stride of one
   * width, into a luminance source for ZXing's QR reader. TRY_HARDER makes the reader search more
   * thoroughly; if no code is found, decode throws and the test fails.
   */
  static String qrText(String path) throws Exception {
    Bitmap picture;
    try (FileInputStream in = new FileInputStream(path)) {
      picture = BitmapFactory.decodeStream(in);
    }
    int width = picture.getWidth(), height = picture.getHeight();
    int[] pixels = new int[width * height];
    picture.getPixels(pixels, 0, width, 0, 0, width, height);
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
        Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
  }

  @Test
  public void showsThePayeeTheAccountAndTheQrCodeOfTheUpiLink() throws Exception {
    open();
    assertEquals("499", text("lbl_amount"));
    assertEquals("My School", text("lbl_payeename"));
    assertEquals("myschool@upi", text("lbl_upiid"));
    assertEquals("My School Trust / 001234567890 / SBIN0001234 / State Bank of India", text("lbl_accountname") + " / "
        + text("lbl_accountno") + " / " + text("lbl_ifsc") + " / " + text("lbl_bank"));
    // The Image component's Picture is a file path, so the picture on the screen can be decoded
    // directly.
    assertEquals(UPI_LINK, qrText(((Image) host.component("Image_qrcode")).Picture()));
    assertEquals("https://myschool.example/terms.html",
        shadowOf((WebView) ((AndroidViewComponent) host.component("Web_Viewer1")).getView()).getLastLoadedUrl());
  }

  @Test
  public void buyNowShowsTheOptionsAndTheLabelsSwitchSections() {
    open();
    // The payment options stay hidden until Buy now is pressed, which then shows the QR section
    // and hides the account section.
    assertFalse(visible("VA_options"));
    host.click("btn_buynow");
    assertTrue(visible("VA_options") && visible("VA_qrsection") && !visible("VA_accountsection"));
    host.click("lbl_btn_account");
    assertTrue(!visible("VA_qrsection") && visible("VA_accountsection"));
    host.click("lbl_btn_qrcode");
    assertTrue(visible("VA_qrsection") && !visible("VA_accountsection"));
  }

  @Test
  public void aUpiAppLeavesItUnpaidAndWithoutOneNoUpiAppIsFound() {
    open();
    host.click("btn_buynow");
    // Before any UPI app is registered with the host, the payment button only gives a toast.
    host.click("GOOGLE_PAY");
    assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast());
    // Registers an installed UPI app by its package name; the payment then returns cancelled, and
    // nothing reaches the server's payments.
    host.upiApp("com.google.android.apps.nbu.paisa.user");
    host.click("GOOGLE_PAY");
    assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
    assertEquals("[]", SchoolServer.data("payments"));
  }

  @Test
  public void payByQrCodeSavesTheQrSectionAsAPictureAndSaysWhere() throws Exception {
    open();
    host.click("btn_buynow");
    host.click("Button_paybyQRcode");
    // The expected file is MySchool_QR.png in the app's external Pictures directory, whose full
    // path the toast repeats.
    File saved = new File(host.current().getExternalFilesDir("Pictures"), "MySchool_QR.png");
    assertTrue(ShadowToast.showedToast("QR code saved: " + saved.getAbsolutePath()));
    assertEquals(UPI_LINK, qrText(saved.getPath()));
    // The same click also leaves a dialog whose message begins with this text, and the test
    // expects it.
    assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
        .startsWith("Could not read the QR code: "));
  }

  @Test
  public void backOrTheTitleBarButtonClosesAndWithoutNetworkNoInternet() {
    open();
    host.back();
    assertEquals("Screen_Main", host.screenName());
    open();
    host.up();
    assertEquals("Screen_Main", host.screenName());
    host.network(false);
    open();
    assertEquals("No internet", ShadowToast.getTextOfLatestToast());
    // Offline, the screen opens with its details empty, for example the UPI id.
    assertEquals("", text("lbl_upiid"));
  }

  @Test
  public void aSuccessfulPaymentIsSavedOnTheServerAndCloses() {
    open();
    // Only a test's own call makes the payment stand-in answer that the payment went through.
    ((UPIPayment) host.component("UPI_Payment1")).Transaction_Successful("T100", "00", "R100", "SUCCESS");
    // Lets the pending server request and the screen's close finish before the results are
    // checked.
    host.settle();
    // The saved row joins the logged-in user id 1001, the transaction id T100, the amount 499 of
    // the link and the reported status.
    assertEquals("[{\"userid\":\"1001\",\"txnid\":\"T100\",\"amount\":\"499\",\"status\":\"SUCCESS\"}]",
        SchoolServer.data("payments"));
    assertEquals("Payment saved", ShadowToast.getTextOfLatestToast());
    assertEquals("Screen_Main", host.screenName());
  }

  @Test
  public void aDeniedPermissionIsNamed() {
    open();
    // Calls the screen's permission-denied event directly, as if the picture saver had been
    // refused the storage permission.
    host.current().PermissionDenied(host.component("ComponentToImage1"), "SaveImage", "WRITE_EXTERNAL_STORAGE");
    assertEquals("Permission needed: WRITE_EXTERNAL_STORAGE", ShadowToast.getTextOfLatestToast());
  }
}
