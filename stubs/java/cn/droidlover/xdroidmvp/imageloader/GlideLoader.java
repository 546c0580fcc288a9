// Stand-in part of the app's fork of the XDroidMvp framework (cn.droidlover.xdroidmvp, not served
// by any registry): the ILoader that ILFactory hands out, doing each load with Glide and the
// glide-transformations library.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import cn.droidlover.xdroidmvp.MvpApp;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

class GlideLoader implements ILoader {

    private static RequestBuilder<Drawable> request(ImageView target, Object model) {
        return Glide.with(target).load(model);
    }

    @SafeVarargs
    private static RequestBuilder<Drawable> transform(RequestBuilder<Drawable> builder,
                                                      Transformation<Bitmap>... transformations) {
        return transformations.length == 1
                ? builder.transform(transformations[0])
                : builder.transform(new MultiTransformation<>(transformations));
    }

    private static RequestBuilder<Drawable> apply(RequestBuilder<Drawable> builder, Options options) {
        if (options == null) {
            return builder;
        }
        if (options.loadingResId != 0) {
            builder = builder.placeholder(options.loadingResId);
        }
        if (options.loadErrorResId != 0) {
            builder = builder.error(options.loadErrorResId);
        }
        List<Transformation<Bitmap>> list = new ArrayList<>();
        if (options.scaleType == ImageView.ScaleType.CENTER_CROP) {
            list.add(new CenterCrop());
        } else if (options.scaleType == ImageView.ScaleType.FIT_CENTER) {
            list.add(new FitCenter());
        }
        if (options.loadGray) {
            list.add(new GrayscaleTransformation());
        }
        if (list.isEmpty()) {
            return builder;
        }
        return list.size() == 1 ? builder.transform(list.get(0)) : builder.transform(new MultiTransformation<>(list));
    }

    @Override
    public void loadNet(ImageView target, Object model) {
        request(target, model).into(target);
    }

    @Override
    public void loadNet(ImageView target, Object model, Options options) {
        apply(request(target, model), options).into(target);
    }

    @Override
    public void loadNetSkipMemory(ImageView target, Object model, Options options) {
        apply(request(target, model).skipMemoryCache(true), options).into(target);
    }

    @Override
    public void loadCircle(Object model, ImageView target) {
        request(target, model).circleCrop().into(target);
    }

    @Override
    public void loadCircle(Object model, ImageView target, Options options) {
        apply(request(target, model), options).circleCrop().into(target);
    }

    @Override
    public void loadCircleSkipMemory(Object model, ImageView target) {
        request(target, model).skipMemoryCache(true).circleCrop().into(target);
    }

    @Override
    public void loadCircleBitmap(Object model, BitmapCallback callback) {
        Glide.with(MvpApp.getContext()).asBitmap().load(model).circleCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onBitmap(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius) {
        loadCorner(model, target, radius, RoundedCornersTransformation.CornerType.ALL);
    }

    @Override
    public void loadCorner(Object model, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType) {
        transform(request(target, model), new CenterCrop(),
                new RoundedCornersTransformation(radius, 0, cornerType)).into(target);
    }

    @Override
    public void loadCornerSkipMemory(Object model, ImageView target, int radius) {
        transform(request(target, model).skipMemoryCache(true), new CenterCrop(),
                new RoundedCornersTransformation(radius, 0)).into(target);
    }

    @Override
    public void loadWebp(Object model, ImageView target) {
        request(target, model).into(target);
    }

    @Override
    public void loadBlur(Object model, ImageView target) {
        transform(request(target, model), new CenterCrop(), new BlurTransformation(25, 3)).into(target);
    }

    @Override
    public void loadRoomSeat(ImageView target, int placeholderResId, Object model) {
        request(target, model).placeholder(placeholderResId).error(placeholderResId).into(target);
    }

    @Override
    public void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    @Override
    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }
}
