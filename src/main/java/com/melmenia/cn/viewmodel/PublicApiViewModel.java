/*
 * Forwards activation reports to its own PublicApiRepository and exposes no results, because the
 * repository keeps none.
 */
package com.melmenia.cn.viewmodel;

import androidx.lifecycle.ViewModel;

public class PublicApiViewModel extends ViewModel {

    PublicApiRepository publicApiRepository = new PublicApiRepository();

    public PublicApiViewModel() {
    }

    public void reportActivate(){
        publicApiRepository.reportActivate();
    }
}
