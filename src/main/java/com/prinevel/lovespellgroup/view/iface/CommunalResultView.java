/*
 * Extends IBaseView with two tagged callbacks, one for a string result and one for an
 * ApiException.
 */
package com.prinevel.lovespellgroup.view.iface;

import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;

public interface CommunalResultView extends IBaseView {
    void showResultStr(String methodTag,String result);
    void   errResult(String tag, ApiException e);
}
