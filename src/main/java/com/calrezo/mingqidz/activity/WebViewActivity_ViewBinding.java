/*
 * ButterKnife binding for WebViewActivity. It fills four view fields of the activity from the
 * decor view and routes clicks on common_btn and common_back to OnViewClicked through debounced
 * listeners. unbind nulls those fields and listeners once, and throws if called a second time.
 */
package com.calrezo.mingqidz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrezo.mingqidz.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewCommonBtn;

  private View viewCommonBack;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.common_title = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'common_title'", TextView.class);
    View view;
    // common_btn is both a field and a click target. It is found once as a View, cast to TextView
    // for the field, and kept in viewCommonBtn so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.common_btn, "field 'common_btn' and method 'OnViewClicked'");
    target.common_btn = Utils.castView(view, R.id.common_btn, "field 'common_btn'", TextView.class);
    viewCommonBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_web_view, "field 'webView'", WebView.class);
    //加载进度
    target.progress = Utils.findRequiredViewAsType(source, R.id.web_view_progress, "field 'progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.common_back, "method 'OnViewClicked'");
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Nulling the target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title = null;
    target.common_btn = null;
    target.webView = null;
    //加载进度
    target.progress = null;

    // Detaching the listeners releases the activity reference that each anonymous listener
    // captured.
    viewCommonBtn.setOnClickListener(null);
    viewCommonBtn = null;
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
