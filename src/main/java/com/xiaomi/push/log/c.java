/*
 * A b.b_2 job whose b() acts only when b.f is not empty: it calls the manager's b() when
 * file.a.d() is true and otherwise logs a warning. Exceptions are logged under the tag d.
 */
package com.xiaomi.push.log;

import android.util.Log;

public class c
  extends com.xiaomi.channel.commonutils.misc.b.b_2
{
  final b a_4;
  
  c(b manager)
  {
    a_4 = manager;
  }
  
  @Override
  public void b()
  {
    if (!b.f.isEmpty())
    {
      try
      {
        if (!com.xiaomi.channel.commonutils.file.a.d()) {
          Log.w(a_4.d, "SDCard is unavailable.");
        } else {
          a_4.b();
        }
      }
      catch (Exception exception)
      {
        Log.e(a_4.d, "", exception);
      }
    }
  }
}
