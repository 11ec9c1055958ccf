/*
 * Forwards an activation report to the repository. No LiveData is exposed, so callers get no reply
 * or error back.
 */
package com.melmenia.cn.viewmodel.model;

import androidx.lifecycle.ViewModel;

import com.melmenia.cn.viewmodel.repository.PublicApiRepository;

public class PublicApiViewModel extends ViewModel {
    PublicApiRepository publicApiRepository = new PublicApiRepository();

    public void reportActivate() {
        publicApiRepository.reportActivate();
    }
}
