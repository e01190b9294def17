/*
 * Shows an invoice PDF, named by the invoiceid intent extra, inside a WebView through the Google
 * Docs viewer, and lets the user download it. The screen's locale is set to
 * GlobalVar.User_Language before any text is read. A wait message covers the screen until the page
 * finishes loading, and back ends the activity.
 */
package shop.hmall.hmall;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import shop.hmall.hmall.app.App;

public class InvoiceActivity
extends AppCompatActivity {
  String m_strInvoiceBaseUrl = "https://www.receipts.example/hmform/api/v1/receipt/";
  String m_strInvoiceID;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoice);

    Resources resources = getResources();
    Configuration config = resources.getConfiguration();
    DisplayMetrics dm = resources.getDisplayMetrics();
    // Setting the locale before any strings are read makes the title and dialogs use the user's
    // chosen language.
    config.locale = GlobalVar.User_Language;
    resources.updateConfiguration(config, dm);

    m_strInvoiceID = getIntent().getStringExtra("invoiceid");
    ((TextView)findViewById(R.id.txtInvoiceTitle)).setText(getResources().getString(R.string.Invoice));

    // The PDF address is the base URL plus the id plus ".pdf"; for example, id 123 gives the base
    // followed by "123.pdf". If the extra is missing, concat throws, so the extra is required.
    final String pdfurl = m_strInvoiceBaseUrl.concat(m_strInvoiceID).concat(".pdf");

    WebView wv = (WebView)findViewById(R.id.Invoice_web);
    HostCall.WaitMessage(this);
		wv.getSettings().setJavaScriptEnabled(true);
    wv.loadUrl("https://docs.google.com/gview?embedded=true&url="+pdfurl);
    wv.setWebViewClient(new WebViewClient() {
      // Dismisses the wait message shown before loading, once the viewer page has finished.
      public void onPageFinished(WebView view, String url) {
        HostCall.DismissWaitMessage();
      }
    });

    findViewById(R.id.Invoice_vwDownload).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Starts the download with the PDF address and the invoice id, and shows a dialog telling
        // the user it has begun.
        new DownloadFileFromURL().execute(pdfurl, m_strInvoiceID);
        App.DialogOK(InvoiceActivity.this,
                     getResources().getString(R.string._Downloading),
                     getResources().getString(R.string.Invoice_Downloading),
                     null);
      }
    });
    findViewById(R.id.Invoice_vwBack).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ToBack();
      }
    });
  }

  public void onBackPressed()
  {
    super.onBackPressed();
    ToBack();
  }

  public void ToBack()
  {
    finish();
  }
}
