package com.chat.common.helper;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.UploadFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.callback.Callback;
import app.util.AppUtils;
import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads pictures and videos to the server. type names what the files are for (1 avatar,
 * 3 room background, 23 feedback video ...). The callbacks run on the main thread, also after a
 * failed upload, with an empty result then.
 */
public class AvatarUploader {

    /**
     * One picture; the callback gets the URL it is shown from.
     */
    public static void upload(Activity activity, String type, String path, Callback<String> callback) {
        List<File> files = new ArrayList<>();
        files.add(new File(path));
        send(ApiClient.getApiService().uploadPhoto(typeMap(type), parts(files)), list ->
                callback.onCallBack(list.isEmpty() ? "" : list.get(0).displayName));
    }

    public static void uploadFile(Activity activity, String type, String path, Callback<String> callback) {
        upload(activity, type, path, callback);
    }

    public static void uploadImage(Activity activity, String type, String path, Callback<String> callback) {
        upload(activity, type, path, callback);
    }

    /**
     * Several pictures; the callback gets one bean for each uploaded file.
     */
    public static void uploadFiles(Activity activity, String type, List<File> files, Callback<List<UploadFileBean>> callback) {
        send(ApiClient.getApiService().uploadPhotos(typeMap(type), parts(files)), callback);
    }

    public static void uploadImages(Activity activity, String type, List<File> files, Callback<List<UploadFileBean>> callback) {
        uploadFiles(activity, type, files, callback);
    }

    /**
     * A video; the callback gets its bean (empty when the upload failed).
     */
    public static void uploadVideo(Activity activity, String type, List<File> files, Callback<UploadFileBean> callback) {
        send(ApiClient.getApiService().uploadVideo(typeMap(type), parts(files)), list ->
                callback.onCallBack(list.isEmpty() ? new UploadFileBean() : list.get(0)));
    }

    private static Map<String, RequestBody> typeMap(String type) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("type", AppUtils.createTextRequestBody(type));
        return map;
    }

    private static List<MultipartBody.Part> parts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(AppUtils.createImagePart("file", file));
        }
        return parts;
    }

    private static void send(Flowable<BaseModel<FileUploadResult>> request, Callback<List<UploadFileBean>> callback) {
        request.compose(XApi.<BaseModel<FileUploadResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FileUploadResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FileUploadResult>>() {
                    @Override
                    public void onNext(BaseModel<FileUploadResult> result) {
                        List<UploadFileBean> list = result != null && result.data != null && result.data.list != null
                                ? result.data.list : new ArrayList<>();
                        callback.onCallBack(list);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        callback.onCallBack(new ArrayList<>());
                    }
                });
    }
}
