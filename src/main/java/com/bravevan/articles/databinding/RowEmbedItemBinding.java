package com.bravevan.articles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bravevan.articles.utils.custom_view.EmbedWebView;

import com.bravevan.articles.R;

/**
 * A view binding for R.layout.row_embed_item: the web view showing an embed.
 */
public final class RowEmbedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmbedWebView webViewEmbed;

  private RowEmbedItemBinding(@NonNull FrameLayout rootView,
      @NonNull EmbedWebView webViewEmbed) {
    this.rootView = rootView;
    this.webViewEmbed = webViewEmbed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmbedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmbedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_embed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmbedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_embed;
      EmbedWebView webViewEmbed = ViewBindings.findChildViewById(rootView, id);
      if (webViewEmbed == null) {
        break missingId;
      }

      return new RowEmbedItemBinding((FrameLayout) rootView, webViewEmbed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
