/*
 * An ImageView that, from any constructor, shows a picture taken from the cache directory,
 * preferring the first of two decrypted file names, then the second, then the bundled mlivec
 * drawable. Every constructor sets the static mContext before init, because loadImage reads the
 * cache directory only through that field. Calling the public loadImage again picks up cache files
 * written after construction.
 */
package com.galdano.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quarovel.xc.R;

import java.io.File;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class mRTXViewVod extends ImageView {

    /**
     * mContext is static, so each new instance overwrites it; it only serves to reach the cache
     * directory. mImageView is this view, so loadImage draws into the view it is called on.
     */
    public static Context mContext;
    private ImageView mImageView;

    public mRTXViewVod(final Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewVod(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewVod(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(final Context context) {
        loadImage();
    }

    public void loadImage() {
        try {
            File externalCacheDir = mContext.getCacheDir();
            File imageFile = new File(externalCacheDir, StringDecryptor.decrypt(
                    "ScKit-a66430975e8fc9696c465643c7fbc502", "ScKit-ca41194f5b0534dc"));
            File imageFile2 = new File(externalCacheDir, StringDecryptor.decrypt(
                    "ScKit-543d7d30a2a461486928c65c8e64c8f2", "ScKit-ca41194f5b0534dc"));

            // Only when the first file is missing is the second one checked.
            if (imageFile.exists()) {
                // decodeFile gives null for an existing file it cannot decode, leaving the view
                // with no image rather than the mlivec drawable.
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(imageFile));
                mImageView.setImageBitmap(myBitmap);
            } else if (imageFile2.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(imageFile2));
                mImageView.setImageBitmap(myBitmap);
            } else {
                mImageView.setImageResource(R.drawable.mlivec);
            }
        } catch (Exception e) {
            // Exceptions while locating or decoding the files end in the same mlivec drawable used
            // when neither file exists.
            mImageView.setImageResource(R.drawable.mlivec);
        }
    }
}
