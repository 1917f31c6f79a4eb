// Stand-in for the Robust hot-fix runtime (com.meituan.robust), which no registry serves.
// Hands an instrumented method's call to the class's ChangeQuickRedirect when a patch set one;
// with none set the call is 'not supported' and the method runs its own body.
package com.meituan.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (isSupport(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType)) {
            result.isSupported = true;
            result.result = accessDispatch(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType);
        }
        return result;
    }

    public static boolean isSupport(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect != null && redirect.isSupport(methodKey(receiver, isStatic, methodNumber), withReceiver(args, receiver, isStatic));
    }

    public static Object accessDispatch(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        return redirect.accessDispatch(methodKey(receiver, isStatic, methodNumber), withReceiver(args, receiver, isStatic));
    }

    public static void accessDispatchVoid(Object[] args, Object receiver, ChangeQuickRedirect redirect,
                                          boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        accessDispatch(args, receiver, redirect, isStatic, methodNumber, paramTypes, returnType);
    }

    private static String methodKey(Object receiver, boolean isStatic, int methodNumber) {
        return isStatic + ":" + methodNumber;
    }

    // An instance method's patch gets its receiver after the arguments.
    private static Object[] withReceiver(Object[] args, Object receiver, boolean isStatic) {
        if (isStatic) {
            return args;
        }
        Object[] all = new Object[args.length + 1];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = receiver;
        return all;
    }
}
