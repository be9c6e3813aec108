// Stand-in for a UPI payment extension, written for this app: a plain stand-in, since no payment service can be
// had. It answers unpaid (Payment_Cancelled) and reports No_Internet / No_UPI_Apps from the device's state.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class UPIPayment extends AndroidNonvisibleComponent {
  private String transactionNote = "";

  public UPIPayment(ComponentContainer container) {
    super(container.$form());
  }

  public void TransactionNote(String note) {
    transactionNote = note;
  }

  /** Pays amount to upiId through the UPI app of that package (a upi://pay VIEW intent): here always unpaid. */
  @SuppressWarnings("deprecation")
  public void Pay(String appPackage, String upiId, String payeeName, String amount) {
    NetworkInfo info = ((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay?pa=" + Uri.encode(upiId) + "&pn="
        + Uri.encode(payeeName) + "&am=" + Uri.encode(amount) + "&tn=" + Uri.encode(transactionNote) + "&cu=INR"))
        .setPackage(appPackage);
    if (info == null || !info.isConnected()) {
      No_Internet();
    } else if (form.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
      No_UPI_Apps();
    } else {
      Payment_Cancelled();
    }
  }

  public void No_Internet() {
    EventDispatcher.dispatchEvent(this, "No_Internet");
  }

  public void No_UPI_Apps() {
    EventDispatcher.dispatchEvent(this, "No_UPI_Apps");
  }

  public void Payment_Cancelled() {
    EventDispatcher.dispatchEvent(this, "Payment_Cancelled");
  }

  /** Event; never fired by this stand-in. */
  public void Transaction_Failed() {
    EventDispatcher.dispatchEvent(this, "Transaction_Failed");
  }

  /** Event; never fired by this stand-in (only a test's own call fires it). */
  public void Transaction_Successful(String txnId, String responseCode, String approvalRefNo, String status) {
    EventDispatcher.dispatchEvent(this, "Transaction_Successful", txnId, responseCode, approvalRefNo, status);
  }
}
