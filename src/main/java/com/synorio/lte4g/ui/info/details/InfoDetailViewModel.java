package com.synorio.lte4g.ui.info.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.cellular.SignalUtil;

import common.CommonUtils;

import infodetails.InfoDetailLoader;

import lifecycleext.ViewModelScopes;

public final class InfoDetailViewModel extends ViewModel {
   public final SignalUtil repository;
   public final p0_2 infoState;
   public final p0_2 errorState;

   /**
    * Both states exist before the loader is launched, because the loader is handed this instance
    * and starts right away in the view model's scope.
    */
   public InfoDetailViewModel(SignalUtil repository) {
      this.repository = repository;
      this.infoState = new p0_2();
      this.errorState = new p0_2();
      // Loads the detail values within the view model's scope
      CommonUtils.launch(ViewModelScopes.scopeOf(this), null, 0, new InfoDetailLoader(this, null), 3);
   }
}
