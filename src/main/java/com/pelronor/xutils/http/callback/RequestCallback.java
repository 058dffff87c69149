package com.pelronor.xutils.http.callback;

import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.LoadingDialog;
import com.pelronor.xutils.http.ResponseEntity;

/**
 * Receives the stages of a request on the main thread: getLoadingDialog once at the start (the
 * dialog, if any, is shown until the end), onLoading while bytes move, then onSuccess or
 * onFailure.
 */
public abstract class RequestCallback<T> {

    public abstract LoadingDialog getLoadingDialog();

    public abstract void onLoading(long total, long current, boolean isUploading);

    public abstract void onSuccess(ResponseEntity<T> responseEntity);

    public abstract void onFailure(HttpError error, String msg);
}
