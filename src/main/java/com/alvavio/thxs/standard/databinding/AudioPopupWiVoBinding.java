/*
 * Inflates the audio_popup_wi_vo layout, or wraps an existing tree from it, and gives typed access
 * to its FrameLayout root. It also holds one ImageView and two TextViews, found by the IDs
 * rc_audio_state_image, rc_audio_state_text and rc_audio_timer. bind looks up the three children
 * and builds the instance, and both inflate overloads delegate to it after inflating.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class AudioPopupWiVoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  @NonNull
  public final TextView rcAudioTimer;

  private AudioPopupWiVoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rcAudioStateImage, @NonNull TextView rcAudioStateText,
      @NonNull TextView rcAudioTimer) {
    this.rootView = rootView;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
    this.rcAudioTimer = rcAudioTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPopupWiVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_popup_wi_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPopupWiVoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup record its ID and jump straight to the error path.
    // Lookups run in declaration order and stop at the first miss. For example, if the image is
    // found but rc_audio_state_text is not, id is set to that text's ID, rc_audio_timer is never
    // searched, and only the text's resource name appears in the exception.
    missingId: {
      ImageView rcAudioStateImage = rootView.findViewById(R.id.rc_audio_state_image);
      if (rcAudioStateImage == null) {
        id = R.id.rc_audio_state_image;
        break missingId;
      }
      TextView rcAudioStateText = rootView.findViewById(R.id.rc_audio_state_text);
      if (rcAudioStateText == null) {
        id = R.id.rc_audio_state_text;
        break missingId;
      }
      TextView rcAudioTimer = rootView.findViewById(R.id.rc_audio_timer);
      if (rcAudioTimer == null) {
        id = R.id.rc_audio_timer;
        break missingId;
      }
      return new AudioPopupWiVoBinding((FrameLayout) rootView, rcAudioStateImage,
          rcAudioStateText, rcAudioTimer);
    }
    // Turns the numeric ID into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
