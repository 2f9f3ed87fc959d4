/*
 * Shows a list of picture urls in a full-screen pager that starts at a given index, with a counter
 * text that follows the selected page. Each page loads its url with Glide and closes the dialog
 * when tapped. The arguments must be set before the fragment's view is created, because
 * onCreateView reads them directly.
 */
package com.alvavio.thxs.standard.photoview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvavio.thxs.standard.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Full-screen pictures to swipe through. Arguments: "imageData" the picture urls,
 * "currentPostion" the one shown first. The counter shows "n/total"; a tap closes.
 */
public class PhotoDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_photo, container, false);
        final TextView dialogPhotoTv = root.findViewById(R.id.dialog_photo_tv);
        ViewPagerFixedPhoto dialogPhotoVp = root.findViewById(R.id.dialog_photo_vp);
        // The keys must match the caller's exactly, including the spelling "currentPostion"; a
        // missing index falls back to 0.
        final ArrayList<String> images = getArguments().getStringArrayList("imageData");
        int current = getArguments().getInt("currentPostion", 0);

        dialogPhotoVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // FIT_CENTER keeps the picture's aspect ratio inside the page.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide.with(PhotoDialog.this) ties the load to this fragment's lifecycle.
                Glide.with(PhotoDialog.this).load(images.get(position)).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dialogPhotoVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based: the third of five pictures shows "3/5".
                dialogPhotoTv.setText((position + 1) + "/" + images.size());
            }
        });
        dialogPhotoVp.setCurrentItem(current);
        // For a start index of 0 the pager fires no page-selected callback, because the item does
        // not change, so the counter is also set here.
        dialogPhotoTv.setText((current + 1) + "/" + images.size());
        return root;
    }
}
