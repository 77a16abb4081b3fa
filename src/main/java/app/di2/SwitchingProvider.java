/*
 * Serves two bindings chosen by id: 0 yields a new ConfigHolder and any other id a new
 * ApplicationState, each built from the Application supplied at call time, with nothing cached
 * between calls.
 */
package app.di2;

import android.app.Application;

import application.ApplicationSupplier;

public final class SwitchingProvider implements Provider {

   public final Supplier applicationProvider;
   public final int id;

   public SwitchingProvider(ApplicationSupplier applicationProvider, int id) {
      this.id = id;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      int i = this.id;
      Supplier app = this.applicationProvider;

      switch (i) {
         case 0:
            Application a = (Application) app.get();
            return new ConfigHolder(a);
         default:
            Application a2 = (Application) app.get();
            return new ApplicationState(a2);
      }
   }
}
