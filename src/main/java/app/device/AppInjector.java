package app.device;

/** Generated injector of MyApplication (it has no injected fields). */
public interface AppInjector {
    void injectMyApplication(com.synorio.lte4g.MyApplication application);
}
