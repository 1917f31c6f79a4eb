/*
 * Adds nothing to UmengMeizuPushReceiver; all its behaviour is inherited.
 */
package com.norvinia.ai;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuReceiver
  extends UmengMeizuPushReceiver
{}
