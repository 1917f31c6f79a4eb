/*
 * Supplies the patch library with one patch, read from a fixed path under the app's files
 * directory. fetchPatchList sets that local path. ensurePatchExist accepts the patch without
 * checking. verifyPatch then copies the local file to a temp path under the cache directory and
 * records that path on the patch, so it relies on fetchPatchList having set the local path first.
 */
package com.norvinia.ai.robust;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchManipulator extends PatchManipulate {

    @Override
    public List<Patch> fetchPatchList(Context context) {
        // The list always holds exactly one patch, so an absent file shows up later as a copy
        // failure in verifyPatch rather than as an empty list.
        Patch patch = new Patch();
        patch.setName("example patch");

        //here  is an local path for test
        String path = context.getFilesDir().getPath() + File.separator + "ExampleHotFix" + File.separator + "patch";
        patch.setLocalPath(path);
        // The class name handed to the library alongside the patch file.
        patch.setPatchesInfoImplClassFullName("com.norvinia.ai.PatchesInfoImpl");
        List<Patch> patches = new ArrayList<Patch>();
        patches.add(patch);

        return patches;
    }

    @Override
    public boolean ensurePatchExist(Patch patch) {
        // Existence is never checked here; a missing file is reported by copyFile during
        // verifyPatch.
        return true;
    }

    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        //put the real patch to patch.getTempPath()
        String path = context.getCacheDir() + File.separator + "ExampleHotFix" + File.separator + "patch";
        // The temp path mirrors the local one under the cache directory, and must be set before
        // copyFile reads it back.
        patch.setTempPath(path);
        try {
            copyFile(patch.getLocalPath(), patch.getTempPath());
        } catch (Exception e) {
            e.printStackTrace();
            // Any copy failure is rethrown as a RuntimeException naming the temp path; otherwise
            // the method returns true without checking the file's content.
            throw new RuntimeException("copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return true;
    }

    public void copyFile(String src, String des) throws IOException {
        File sourceFile = new File(src);
        // A missing source is logged with its path and length, then raised as a RuntimeException
        // rather than an IOException.
        if (!sourceFile.exists()) {
            try {
                Log.e("error-ExampleHotFix", "资源不存在哦  srcPath=" + src);
                Log.e("error-ExampleHotFix", "资源不存在哦  srcPath=" + sourceFile.toString());
                Log.e("error-ExampleHotFix", "资源不存在哦  srcPath=" + sourceFile.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            throw new RuntimeException("source patch does not exist ");
        }
        File desFile = new File(des);
        // Creates the destination directory on first use; an existing destination file is
        // overwritten.
        if (!desFile.getParentFile().exists()) {
            desFile.getParentFile().mkdirs();
        }
        InputStream inputStream = new FileInputStream(sourceFile);
        try {
            OutputStream outputStream = new FileOutputStream(desFile);
            try {
                byte buffer[] = new byte[1024];
                int length = -1;
                // The loop copies in 1024-byte chunks until read returns -1, so a 2500-byte patch
                // takes reads of 1024, 1024 and 452 bytes.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            } finally {
                // The nested finally blocks close the output and then the input, even when a read
                // or write throws.
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }
}
