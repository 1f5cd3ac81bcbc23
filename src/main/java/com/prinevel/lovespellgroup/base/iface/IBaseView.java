/*
 * View-side callbacks a presenter drives; request-scoped calls carry a tag naming which request
 * they concern.
 */
package com.prinevel.lovespellgroup.base.iface;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;

public interface IBaseView {
    void showLoading(String tag);

    void showError(ApiException e,String tag);

    void closeLoading(String tag);

    void showResult(Object result,String tag);

    void showToast(String message);
}
