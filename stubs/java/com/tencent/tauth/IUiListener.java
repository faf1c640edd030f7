package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served by any registry here): the result
 * callback of login and user-info requests.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
