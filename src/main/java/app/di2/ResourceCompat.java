/*
 * Gathers static Android helpers: turning key-value pairs into a Bundle, exposing a Deferred as a
 * Future, building Options, reading XML attributes and ComplexColor values, lazily creating a
 * lifecycle coroutine scope, and reaching private framework members below API 23. The reflective
 * helpers share one pattern, a static Field or Method cache paired with a checked flag. Once the
 * flag is set, the lookup is not repeated, and a null cache makes the helper skip its work. Their
 * failures are logged or swallowed, not thrown.
 */
package app.di2;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.util.TypedValue;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.r1_2;

import builders.BuildersKt;
import bundle.BinderHelper;
import bundle.SizeHelper;
import collect.Flow;
import color.ComplexColor;
import context.CoroutineContext;
import coroutines.Deferred;
import app.coroutines.Dispatchers;
import coroutines.Job;
import dispatch.MainDispatcher;
import dispatchers.DispatchersIO;
import functions.Producer;
import functions.Transform;
import futures.Completer;
import futures.Future;
import futures.State;
import helpers.Helper;
import helpers.Receiver;
import options.Builder;
import options.MutableOptions;
import options.Options;
import popup.AnchoredPopup;
import support.ArrayFlusher;
import tags.Tag;
import threading.ThreadPool;
import tuples.KeyValue;
import widget.CompoundButtonApi23;
import widget.PopupWindowApi23;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParser;

public abstract class ResourceCompat {
   /**
    * Each checked flag is set after the first lookup whether or not it found the member, so a
    * missing class, field or method is not searched for again.
    */
   public static Class themedCacheClass;
   public static boolean themedCacheClassChecked;
   public static Field unthemedEntriesField;
   public static boolean unthemedEntriesChecked;
   public static Field buttonDrawableField;
   public static boolean buttonDrawableChecked;
   public static Field buttonDrawableFieldCache;
   public static boolean buttonDrawableFieldChecked;
   public static Field overlapAnchorField;
   public static Method windowLayoutMethod;
   public static boolean overlapAnchorChecked;
   public static boolean windowLayoutChecked;
   public static final TabIndicatorHelper resourceHelper = new TabIndicatorHelper();
   public static Field themedCacheField;
   public static boolean themedCacheChecked;
   public static Boolean cachedBoolean;

   /**
    * Wraps the given Deferred in a listenable future.
    */
    public static Future toListenableFuture(Deferred deferred) {
      // Completer and Future point at each other, and the Completer holds a fresh State; callers
      // get the Future, while the completion handler and the error path write through the
      // Completer.
      Completer completer = new Completer();
      State state = new State();
      completer.state = state;
      Completer delegate = completer;
      Future future = new Future(delegate);
      completer.future = future;
      // The tag is a class object while registration runs and becomes a descriptive string only if
      // invokeOnCompletion returns without throwing.
      delegate.tag = Tag.class;
      try {
         deferred.invokeOnCompletion(false, true, new o1_2(delegate, 3, deferred));
         delegate.tag = "Deferred.asListenableFuture";
      } catch (Exception e) {
         // A failed registration still returns the Future, already failed with that exception,
         // instead of throwing to the caller.
         future.completer.setException(e);
      }
      return future;
   }

   /**
    * Fills a Bundle sized to the number of pairs, picking the typed put method from the value's
    * runtime class; each key must be a String or the cast throws ClassCastException, and a
    * repeated key keeps the later value. Checks run in order, so a Bundle goes to putBundle before
    * the Parcelable check and a String goes to putCharSequence. For example ("n", 5) is an Integer
    * and stored with putInt.
    */
   public static final Bundle toBundle(KeyValue... pairs) {
      Bundle result = new Bundle(pairs.length);
      for (KeyValue pair : pairs) {
         String key = (String) pair.first;
         Object value = pair.second;
         // A null value is stored as a null String, so the key is present with no value.
         if (value == null) {
            result.putString(key, null);
         } else {
            boolean z = value instanceof Boolean;
            if (z) {
               result.putBoolean(key, ((Boolean) value).booleanValue());
               continue;
            }
            if (value instanceof Byte) {
               result.putByte(key, ((Number) value).byteValue());
               continue;
            }
            if (value instanceof Character) {
               result.putChar(key, ((Character) value).charValue());
               continue;
            }
            if (value instanceof Double) {
               result.putDouble(key, ((Number) value).doubleValue());
               continue;
            }
            if (value instanceof Float) {
               result.putFloat(key, ((Number) value).floatValue());
               continue;
            }
            if (value instanceof Integer) {
               result.putInt(key, ((Number) value).intValue());
               continue;
            }
            if (value instanceof Long) {
               result.putLong(key, ((Number) value).longValue());
               continue;
            }
            if (value instanceof Short) {
               result.putShort(key, ((Number) value).shortValue());
               continue;
            }
            if (value instanceof Bundle) {
               result.putBundle(key, (Bundle)value);
               continue;
            }
            if (value instanceof CharSequence) {
               result.putCharSequence(key, (CharSequence)value);
               continue;
            }
            if (value instanceof Parcelable) {
               result.putParcelable(key, (Parcelable)value);
               continue;
            }
            if (value instanceof boolean[]) {
               result.putBooleanArray(key, (boolean[])value);
               continue;
            }
            if (value instanceof byte[]) {
               result.putByteArray(key, (byte[])value);
               continue;
            }
            if (value instanceof char[]) {
               result.putCharArray(key, (char[])value);
               continue;
            }
            if (value instanceof double[]) {
               result.putDoubleArray(key, (double[])value);
               continue;
            }
            if (value instanceof float[]) {
               result.putFloatArray(key, (float[])value);
               continue;
            }
            if (value instanceof int[]) {
               result.putIntArray(key, (int[])value);
               continue;
            }
            if (value instanceof long[]) {
               result.putLongArray(key, (long[])value);
               continue;
            }
            if (value instanceof short[]) {
               result.putShortArray(key, (short[])value);
               continue;
            }
            // Object arrays are sorted by component type: Parcelable first, then String before the
            // broader CharSequence, then any Serializable component, so a String[] uses
            // putStringArray and an Integer[] uses putSerializable.
            if (value instanceof Object[]) {
               Class componentType = value.getClass().getComponentType();
               if (Parcelable.class.isAssignableFrom(componentType)) {
                  result.putParcelableArray(key, (Parcelable[])value);
               } else if (String.class.isAssignableFrom(componentType)) {
                  result.putStringArray(key, (String[])value);
               } else if (CharSequence.class.isAssignableFrom(componentType)) {
                  result.putCharSequenceArray(key, (CharSequence[])value);
               } else {
                  // Any other component type throws, and the partly filled Bundle is never
                  // returned.
                  if (!Serializable.class.isAssignableFrom(componentType)) {
                     String canonicalName = componentType.getCanonicalName();
                     throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + '\"');
                  }
                  result.putSerializable(key, (Serializable)value);
               }
            } else if (value instanceof Serializable) {
               // Reached for non-array Serializable values such as enums; boxed numbers and
               // Strings were taken by earlier checks.
               result.putSerializable(key, (Serializable)value);
            } else if (value instanceof IBinder) {
               BinderHelper.putBinder(result, key, (IBinder)value);
            } else if (value instanceof Size) {
               SizeHelper.putSize(result, key, (Size)value);
            } else {
               // A value matching none of the listed types throws IllegalArgumentException naming
               // its class and key.
               if (!(value instanceof SizeF)) {
                  String canonicalName2 = value.getClass().getCanonicalName();
                  throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + key + '\"');
               }
               SizeHelper.putSizeF(result, key, (SizeF)value);
            }
         }
      }
      return result;
   }

   /**
    * Runs block on a new Builder, then copies enabled, limit and verbose into the builder's own
    * MutableOptions before building. forced, strict and listener are always reset to false, false
    * and null, so values block sets on them directly through builder.options are overwritten.
    */
   public static final Options createOptions(Transform block) {
      Builder builder = new Builder();
      block.configure(builder);
      boolean enabled = builder.enabled;
      MutableOptions mutableOptions = builder.options;
      mutableOptions.enabled = enabled;
      mutableOptions.forced = false;
      int i = builder.limit;
      boolean z = builder.verbose;
      mutableOptions.limit = i;
      mutableOptions.listener = null;
      mutableOptions.strict = false;
      mutableOptions.verbose = z;
      return mutableOptions.build();
   }

   /**
    * Clears the unthemed entries of obj, which is expected to be a ThemedResourceCache; the class
    * and its mUnthemedEntries field are each looked up by name once. If either lookup fails, or
    * the read throws IllegalAccessException, the error is logged and nothing is flushed.
    */
   public static void flushThemedResourceCache(Object obj) {
      if (!themedCacheClassChecked) {
         try {
            themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
         } catch (ClassNotFoundException e) {
            Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
         }
         themedCacheClassChecked = true;
      }
      Class cls = themedCacheClass;
      if (cls != null) {
         if (!unthemedEntriesChecked) {
            try {
               Field declaredField = cls.getDeclaredField("mUnthemedEntries");
               unthemedEntriesField = declaredField;
               declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
               Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
            }
            unthemedEntriesChecked = true;
         }
         Field field = unthemedEntriesField;
         if (field != null) {
            LongSparseArray longSparseArray = null;
            try {
               longSparseArray = (LongSparseArray) field.get(obj);
            } catch (IllegalAccessException e) {
               Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
            }
            if (longSparseArray != null) {
               ArrayFlusher.flush(longSparseArray);
            }
         }
      }
   }

   /**
    * From API 23 the public accessor is used; below it the private mButtonDrawable field is read
    * reflectively, and the result is null when that field cannot be found or read.
    */
   public static Drawable getButtonDrawable(CompoundButton compoundButton) {
      if (Build.VERSION.SDK_INT >= 23) {
         return CompoundButtonApi23.getButtonDrawable(compoundButton);
      }
      if (!buttonDrawableFieldChecked) {
         try {
            Field declaredField = CompoundButton.class.getDeclaredField("mButtonDrawable");
            buttonDrawableFieldCache = declaredField;
            declaredField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
         }
         buttonDrawableFieldChecked = true;
      }
      Field field = buttonDrawableFieldCache;
      if (field != null) {
         try {
            return (Drawable) field.get(compoundButton);
         } catch (IllegalAccessException e2) {
            Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e2);
            // Clearing the cache while the checked flag stays true makes every later call return
            // null without trying reflection again.
            buttonDrawableFieldCache = null;
         }
      }
      return null;
   }

   /**
    * Returns the scope stored in the AtomicReference of the object owner.k() returns, creating and
    * publishing one on first use without locks.
    */
   public static final LifecycleCoroutineScopeImpl getLifecycleScope(androidx.lifecycle.d0_2 owner) {
      androidx.lifecycle.x_2 registry = owner.k();
      // The inner loop retries the compare-and-set while the reference stays null; once another
      // thread stores a scope, control comes back here and returns that scope.
      while (true) {
         AtomicReference ref = registry.a;
         LifecycleCoroutineScopeImpl impl = (LifecycleCoroutineScopeImpl) ref.get();
         if (impl != null) {
            return impl;
         }
         // Each attempt builds a candidate scope, which is dropped without being launched if
         // another thread publishes first.
         Job job = BuildersKt.createSupervisorJob();
         MainDispatcher mainDispatcher = Dispatchers.main;
         // The scope's context is a fresh supervisor job plus the immediate main dispatcher.
         CoroutineContext plus = job.plus(mainDispatcher.getImmediate());
         LifecycleCoroutineScopeImpl impl2 = new LifecycleCoroutineScopeImpl(registry, plus);
         // Publish the new scope only if no other thread installed one first
         do {
            // Only the scope that wins publication launches the y_2 coroutine on the immediate
            // main dispatcher.
            if (ref.compareAndSet(null, impl2)) {
               MainDispatcher mainDispatcher2 = Dispatchers.main;
               BuildersKt.launch(impl2, mainDispatcher2.getImmediate(), 0, new androidx.lifecycle.y_2(impl2, null), 2);
               return impl2;
            }
         } while (ref.get() == null);
      }
   }

   /**
    * Reads the attribute named position at index size only if the XML element declares it in the
    * android namespace. Plain color types become a ComplexColor holding that color, and other
    * types are inflated as a color resource with theme. A missing attribute or a failed inflation
    * yields a ComplexColor with color 0, so the result is never null.
    */
   public static ComplexColor getComplexColor(TypedArray input, XmlPullParser parser, Resources.Theme theme, String position, int size) {
      ComplexColor complexColor = null;
      if (hasAttribute(parser, position)) {
         TypedValue value = new TypedValue();
         input.getValue(size, value);
         int type = value.type;
         // Plain color values are used directly
         if (type >= 28 && type <= 31) {
            int colorInt = value.data;
            return new ComplexColor(null, null, colorInt);
         }
         Resources resources = input.getResources();
         // Any other value type is treated as a resource reference; getResourceId returns 0 when
         // the entry has no id.
         int resourceId = input.getResourceId(size, 0);
         try {
            complexColor = ComplexColor.inflate(resources, resourceId, theme);
         } catch (Exception e) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
         }
         if (complexColor != null) {
            return complexColor;
         }
      }
      return new ComplexColor(null, null, 0);
   }

   public static final Helper createHelper(Receiver block) {
      return new Helper(0, block);
   }

   /**
    * Returns null when the attribute str is undeclared, so callers can tell it apart from a
    * declared one; otherwise returns the string at index i6.
    */
   public static String getNamedString(TypedArray typedArray, XmlResourceParser xmlResourceParser, String str, int i6) {
      if (!hasAttribute(xmlResourceParser, str)) {
         return null;
      }
      return typedArray.getString(i6);
   }

   public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
      return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
   }

   /**
    * owner is not passed on, and the constructor receives producer3 before producer2, the reverse
    * of the parameter order.
    */
   public static final r1_2 createStateFlowHelper(androidx.fragment.app.u_2 owner, Flow flow, Producer producer, Producer producer2, Producer producer3) {
      return new r1_2(flow, producer, producer3, producer2);
   }

   /**
    * From API 23 delegates to the public setter; below it writes PopupWindow's private
    * mOverlapAnchor field. A failed write is logged but the field stays cached, so each later call
    * tries again.
    */
   public static void setOverlapAnchor(AnchoredPopup popupWindow, boolean z) {
      if (Build.VERSION.SDK_INT >= 23) {
         PopupWindowApi23.setOverlapAnchor(popupWindow, z);
         return;
      }
      if (!overlapAnchorChecked) {
         try {
            Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
            overlapAnchorField = declaredField;
            declaredField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
         }
         overlapAnchorChecked = true;
      }
      Field field = overlapAnchorField;
      if (field != null) {
         try {
            field.set(popupWindow, Boolean.valueOf(z));
         } catch (IllegalAccessException e2) {
            Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e2);
         }
      }
   }

   /**
    * Same split for the window layout type, using the hidden setWindowLayoutType(int) below API
    * 23; lookup and invocation errors are swallowed, so on failure the call has no effect.
    */
   public static void setWindowLayoutType(PopupWindow popupWindow, int i6) {
      if (Build.VERSION.SDK_INT >= 23) {
         PopupWindowApi23.setWindowLayoutType(popupWindow, i6);
         return;
      }
      if (!windowLayoutChecked) {
         try {
            Method declaredMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
            windowLayoutMethod = declaredMethod;
            declaredMethod.setAccessible(true);
         } catch (Exception unused) {
         }
         windowLayoutChecked = true;
      }
      Method method = windowLayoutMethod;
      if (method != null) {
         try {
            method.invoke(popupWindow, Integer.valueOf(i6));
         } catch (Exception unused2) {
         }
      }
   }

   /**
    * Bounds i to i2..i3: clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0. The lower bound is
    * tested first, so when i2 exceeds i3 a value below i2 returns i2.
    */
   public static int clamp(int i, int i2, int i3) {
      return i < i2 ? i2 : i > i3 ? i3 : i;
   }

   /**
    * Without a theme, attributes resolve from resources alone; with one, theme values also apply,
    * with no default style attribute or resource.
    */
   public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
      if (theme == null) {
         return resources.obtainAttributes(attributeSet, iArr);
      }
      return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
   }
}
