// Stand-in for the kotlinx.android.synthetic accessors (the Kotlin Android Extensions plugin can't be had): the views of layout ab_connect_webview_dialog that the code reads.
package kotlinx.android.synthetic.main.ab_connect_webview_dialog.view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.telterel.ledene.R
import com.telterel.ledene.common.view.actionbar.SearchActionBar

val View.ab_connect_action_bar: SearchActionBar get() = findViewById<SearchActionBar>(R.id.ab_connect_action_bar)!!
val View.ab_connect_webview: WebView get() = findViewById<WebView>(R.id.ab_connect_webview)!!
val View.ab_connect_webview_progressbar: ProgressBar get() = findViewById<ProgressBar>(R.id.ab_connect_webview_progressbar)!!
