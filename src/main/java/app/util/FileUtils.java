package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FileUtils {

    /**
     * Makes the file, and the folders above it, when it does not exist yet.
     */
    public static void createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!file.exists()) {
            file.createNewFile();
        }
    }

    /**
     * Empties the file, keeping it.
     */
    public static void clearFile(File file) {
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        AppUtils.deleteFileRecursively(file);
    }
}
