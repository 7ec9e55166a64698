/*
 * Copies a bundled asset archive into local storage and unpacks it once per version string,
 * XOR-decoding it on the way unless no assetsName property is set. unzipToLocal drives this: it
 * checks a marker file, streams the archive through DownLoadFile.write and decrypt into a
 * temporary zip, unpacks it with unZipFiles, then rewrites the marker. The class also keeps
 * process-wide static stacks of exit, show and hide callbacks, which hand entries back
 * last-in-first-out, so pushes and pops from different screens must pair up. MD5, file-to-bytes
 * and recursive delete helpers stand alone.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Util {

    /**
     * When true, unzipToLocal sets the assetsName system property, which keeps the name and also
     * switches copying to XOR decoding.
     */
    public static boolean isSelect = false;
    /**
     * Shared no-op returned by the getters whenever a stack is empty, so callers can call run()
     * without a null check.
     */
    private static Runnable defaultRunnable = new Runnable() {
        @Override
        public void run() {
            // default do nothing
        }
    };

    /**
     * An empty or null version falls back to "1.0.0". Extraction runs only when the local "sgver_"
     * marker is missing or holds a different string; for example, marker "1.0.0" with version
     * "1.0.1" triggers it. Exceptions are printed and swallowed.
     */
    public static void unzipToLocal(String version) {

        if(version == null || version.length() == 0) {
            version = "1.0.0";
        }

        String assetsName = "assets.zip";
        if(isSelect){
            System.setProperty("assetsName", assetsName);
        }
        // A preset property overrides the archive name; if prop stays null, the file is later
        // copied without decoding.
        String prop = System.getProperty("assetsName");
        if(prop != null) {
            assetsName = prop;
        }

        long l = System.currentTimeMillis();
        try {
            FileHandle versionFile = Gdx.files.local("sgver_");
            // The marker is read as UTF-8 and compared exactly, so any extra whitespace forces
            // re-extraction.
            if(!versionFile.exists() || !versionFile.readString("utf-8").equals(version)) {
                File dest = Gdx.files.local(".").file();
                File temp = Gdx.files.local("my.zip").file();
                DownLoadFile df = new DownLoadFile(temp);
                InputStream is = Gdx.files.internal(assetsName).read();
                // def is true only when no assetsName property exists, and then the bytes are
                // copied raw.
                df.write(is, prop == null);		// 调用一个写文件方法，
                is.close();
                unZipFiles(temp, dest); // 解压操作

                temp.delete(); // 删除临时zip文件
                // Written last, after extraction, so a run that throws earlier leaves the old
                // marker and repeats extraction next time.
                versionFile.writeString(version, false, "utf-8");
            }
            long now = System.currentTimeMillis();
            System.out.println("unzip complete! total used " + (now - l) + " millis");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a destination file; write streams an input into it through decrypt and replaces any
     * existing content.
     */
    public static class DownLoadFile {
        private File localFile;

        public DownLoadFile(File file) {
            localFile = file;
        }

        /**
         * Errors are printed, not thrown, so the caller cannot tell whether the copy completed.
         */
        public void write(InputStream in, boolean def) {
            OutputStream os = null;

            try {									// 输出流
                os = new FileOutputStream(localFile);

                decrypt(in, os, def);
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                try { os.close(); }
                catch(IOException ioe) { ioe.printStackTrace(); }
            }
        }
    }

    /**
     * exit is a plain flag toggled by pauseExit and resumeExit; towLevel serves only as a count of
     * nested pages, and its Boolean values are never read.
     */
    private static boolean exit = false;
    private static Array<Boolean> towLevel = new Array<Boolean>(3);
    private static Array<Runnable> exitArray = new Array<Runnable>(3);
    private static Array<Runnable> show = new Array<Runnable>(3);
    private static Array<Runnable> hide = new Array<Runnable>(3);
    public static boolean isExit() {
        return exit;
    }
    /**
     * Returns the new flag value, which is always true here and always false in resumeExit.
     */
    public static boolean pauseExit() {
        exit = true;
        return true;
    }
    public static boolean resumeExit() {
        exit = false;
        return false;
    }
    public static boolean isHaveTow() {
        return towLevel.size > 0;
    }
    /**
     * Each pageAdd should pair with a pageRemove; isHaveTow reports whether any page remains. The
     * size is logged at error level.
     */
    public static void pageAdd() {
        towLevel.add(true);
        Gdx.app.error("GDX", "Util.pageAdd() :" + towLevel.size);
    }
    /**
     * Does nothing on an empty count, so extra removes cannot push it below zero.
     */
    public static void pageRemove() {
        if(towLevel.size != 0) {
            towLevel.pop();
            Gdx.app.error("GDX", "Util.pageRemove() :" + towLevel.size);
        }
    }

    /**
     * Also resets the page count, but leaves the show and hide stacks untouched.
     */
    public static void clearExitArray() {
        exitArray.clear();
        towLevel.clear();
    }
    /**
     * 按顺序添加，但获取时按添加的顺序倒叙获取，比如按顺序A->B->C的添加顺序，获取时却是C->B->A的顺序
     * @param runnable
     */
    public static void addExit(Runnable runnable) {
        // Null is replaced with the no-op, so the stack never holds null.
        Runnable handle = runnable == null ? defaultRunnable : runnable;
        exitArray.add(handle);
    }

    /**
     * The bottom entry is never popped. After adding A, B and C, successive calls return C, then
     * B, then A on every later call.
     */
    public static Runnable getExit() {
        return exitArray.size == 0 ? defaultRunnable : (exitArray.size == 1 ? exitArray.get(0) : exitArray.pop());
    }

    public static void clearShowAndHide() {
        show.clear();
        hide.clear();
    }
    public static void addShow(Runnable runnable) {
        // Null is rejected here, unlike in addExit, so getShow and getHide never return null.
        if(runnable == null) throw new IllegalStateException("Runnable is null.");
        show.add(runnable);
    }
    public static void addHide(Runnable runnable) {
        if(runnable == null) throw new IllegalStateException("Runnable is null.");
        hide.add(runnable);
    }
    /**
     * Pops, so each pushed show runnable is returned once; an empty stack gives the no-op.
     */
    public static Runnable getShow() {
        return show.size == 0 ? defaultRunnable : show.pop();
    }
    public static Runnable getHide() {
        return hide.size == 0 ? defaultRunnable : hide.pop();
    }
    /**
     * The peek variants leave the stack unchanged.
     */
    public static Runnable getLastShow() {
        return show.size == 0 ? defaultRunnable : show.peek();
    }
    public static Runnable getLastHide() {
        return hide.size == 0 ? defaultRunnable : hide.peek();
    }
    /**
     * Drops one entry from each stack independently and skips an empty one, so stacks of different
     * sizes do not throw.
     */
    public static void removeShowAndHide() {
        if(hide.size != 0)
            hide.pop();
        if(show.size != 0)
            show.pop();
    }
    /**
     * Pushes one of each, so a single removeShowAndHide undoes the pair.
     */
    public static void addShowAndHide(Runnable show, Runnable hide) {
        addShow(show);
        addHide(hide);
    }

    /**
     * When def is false, the first 8 bytes of the stream are the key and are not written out.
     * Payload byte n is XORed with key[n % 8]; for example, payload byte 10 uses key[2].
     */
    private static void decrypt(InputStream in, OutputStream out, boolean def) throws Exception {
        byte key[] = new byte[8];

        if(!def)
            readBytes(in, key);

        byte buf[] = new byte[8192];
        byte tmp[] = new byte[8192];
        // ind lives outside the read loop, so the key position carries across chunks of any
        // length.
        int ind = 0;

        while(true) {
            int rlen = in.read(buf);
            // A read result of 0 or -1 ends the copy.
            if(rlen <= 0)
                break;
            if(def) {
                out.write(buf, 0, rlen);
                continue;
            }

            for(int i = 0; i < rlen; i++) {
                tmp[i] = (byte) (buf[i] ^ key[ind++]);
                if(ind == 8) ind = 0;	// 异或运算解码
            }

            out.write(tmp, 0, rlen); // 写入文件
        }
    }

    /**
     * Loops until data is full, because a single read may return fewer bytes than requested.
     */
    private static void readBytes(InputStream in, byte[] data) throws IOException {
        int i = 0, rlen = data.length;
        while(true) {
            int len = in.read(data, i, rlen);
            rlen -= len;
            i += len;

            if(rlen <= 0)
                break;
        }
    }

    /**
     * Each entry is written under descPath, with backslashes turned into slashes. Parent folders
     * are created first, existing files are overwritten, and paths that already exist as
     * directories are skipped.
     */
    public static void unZipFiles(File zipPath, File descPath) throws Exception {
        ZipFile zip = new ZipFile(zipPath); // 加载zip文件
        for (Enumeration<?> entries = zip.entries(); entries // 遍历该文件
                .hasMoreElements();) { // 列表
            ZipEntry entry = (ZipEntry) entries.nextElement();
            String zipEntryName = entry.getName();
            InputStream in = zip.getInputStream(entry);
            // 输出到本地使用
            String outPath = (descPath.getPath() + "/" + zipEntryName)
                    .replace('\\', '/');
            // Keeps everything before the last slash, so "dest/img/a.png" gives "dest/img" and a
            // directory entry "dest/img/" creates itself.
            File file = new File(outPath.substring(0, outPath.lastIndexOf('/')));// 不存在则创建
            if (!file.exists())
                file.mkdirs();
            // A directory entry was just created by mkdirs, so it is skipped here and its stream
            // is left open.
            if (!new File(outPath).isDirectory()) {
                OutputStream out = new FileOutputStream(outPath);
                byte[] buf1 = new byte[1024];
                int len;
                while ((len = in.read(buf1)) > 0) {
                    out.write(buf1, 0, len); // 将zip文件根据文件列表依次导入
                }
                out.close();
                in.close();
            }
        }
        zip.close();
        System.out.println("******************解压完毕********************");
    }

    /**
     * Returns null for a non-file or on any read error. BigInteger hex drops leading zeros, so the
     * result can be shorter than 32 characters; a digest starting 0x0a gives a string starting
     * "a".
     */
    public static String getMD5(File file) {
        String value = null;
        if (file.isFile()) {
            byte[] buffer = new byte[1024 * 10];
            int len;
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                    digest.update(buffer, 0, len);
                }
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
                return value;
            }
            BigInteger bi = new BigInteger(1, digest.digest());
            value = bi.toString(16);
        }
        return value;
    }

    /**
     * Uses the same hex form as the file variant and returns null only if the digest step throws.
     */
    public static String getMD5(byte[] bytes) {
        String hash = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            hash = new BigInteger(1, md5.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * Returns null if the file cannot be opened or read; otherwise it returns the whole content
     * held in memory.
     */
    public static byte[] file2Bytes(File file){
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 删除文件或文件夹
     *
     * @param file
     *            要删除的文件对象
     */
    public static void delete(File file) {
        // Deletes depth-first, children before their folder, because File.delete cannot remove a
        // non-empty directory; results of delete are ignored.
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        delete(files[i]);
                    }
                    file.delete();
                }
            } else {
                // A missing path is only reported, not treated as an error.
                System.out.println("'" + file.getName() + "' is not exists");
            }

        } catch (Exception e) {
            System.out.print("unable to delete the folder!");
        }
    }

}
