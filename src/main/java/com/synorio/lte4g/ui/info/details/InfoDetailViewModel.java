/*
 * Exposes two live-data fields named for SIM rows and phone rows; both hold no value when created.
 * The constructor launches a loader coroutine in the view-model scope and passes it this view
 * model, so the work is cancelled when the view model is cleared.
 */
package com.synorio.lte4g.ui.info.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.cellular.SignalUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import infodetails.InfoDetailLoader;


public final class InfoDetailViewModel extends ViewModel {
   /**
    * Kept so the loader can reach the signal utility through the view model it was given.
    */
   public final SignalUtil repository;
   public final MutableLiveData simRows;
   public final MutableLiveData phoneRows;

   public InfoDetailViewModel(SignalUtil repository) {
      this.repository = repository;
      this.simRows = new MutableLiveData();
      this.phoneRows = new MutableLiveData();
      // Loads the detail values within the view model's scope
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InfoDetailLoader(this, null));
   }
}
