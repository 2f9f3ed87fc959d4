// Stand-in for the SVGA animation player's SVGAParser: opens an animation file from the app's assets.
package com.alvavio.dew.svgaplayer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Reports on the main thread: the entity, or onError when the asset cannot be read. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(name)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            main.post(callback::onError);
            return;
        }
        SVGAVideoEntity entity = new SVGAVideoEntity(BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size()));
        main.post(() -> callback.onComplete(entity));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
