/*
 * A Handler on the given Looper that runs the b.b_2 job in message.obj: code 0 calls its a(), code
 * 1 its c(), and other codes call neither.
 */
package com.xiaomi.channel.commonutils.misc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class c
  extends Handler
{
  final b a;
  
  c(b queue, Looper looper)
  {
    super(looper);
    a = queue;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    b.b_2 job = (b.b_2) message.obj;
    if (message.what == 0) {
      job.a();
    } else if (message.what == 1) {
      job.c();
    }
    super.handleMessage(message);
  }
}
