/*
 * Sets up and maintains the app's storage folders on Android and moves old files into them.
 * Construction creates working subfolders under the app-specific external files directory and
 * makes sure a folder named after the app exists in Pictures, through MediaStore from API 29 (Q)
 * on and by a direct mkdir before that. moveToAuthorizedFolders moves files out of an old folder
 * at the storage root and in DCIM: databases go to backups, other files to documents, and images
 * go to Pictures through MediaStoreManager. cleanFolderBackup2 and cleanFolderTemp2 prune the
 * backups and temporary folders. The companion writes upload items as one JSON object per line and
 * holds static file helpers.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import mic.app.gastosdiarios.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.function.Supplier
import java.io.IOException
import org.json.JSONObject

/**
 * folderName, picturesDirectory and mediaStore are fixed once in init. The path getters build a
 * new File on each access, so appFolder can be null when external storage is not available.
 */
class FileManager(@JvmField val context: Context) {
    /**
     * The app_name string. It names the subfolder in Pictures and ends picturesRelativePath.
     */
    private val folderName: String
    private val picturesDirectory: File
    private val mediaStore: MediaStoreManager

    // The in-progress uploads role of the merged class: the uploads (items) and their stores.
    @JvmField var items: Any? = ArrayList<ReportItem>()
    @JvmField var cache: Any? = null
    @JvmField var store: Any? = null

    // Java callers pass the kind their merged constructor had; it selects nothing here.
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : this(context)

    /**
     * picturesFolder reads folderName and picturesDirectory, so both must be assigned before the
     * exists check below.
     */
    init {
        folderName = context.getString(R.string.app_name)
        picturesDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES)
        mediaStore = MediaStoreManager(context)
        // createFolder uses mkdir, so each subfolder is created only when appFolder exists.
        // getExternalFilesDir creates that directory when storage is available.
        createFolder(appFolder, "backups")
        createFolder(appFolder, "documents")
        createFolder(appFolder, "temporary")
        createFolder(appFolder, "insert-images")
        if (!picturesFolder.exists()) {
            // From Q on, the public Pictures folder is reached through a MediaStore row whose
            // relative_path is Pictures/<app name>, with is_pending false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The app folder inside Pictures is created through MediaStore
                try {
                    val values = ContentValues()
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + folderName)
                    values.put("is_pending", false)
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                } catch (e: IllegalStateException) {
                    Log.e("MEDIA_STORE_MANAGER", "insertFolderOnPictures: $e")
                } catch (e: IllegalArgumentException) {
                    Log.e("MEDIA_STORE_MANAGER", "insertFolderOnPictures: $e")
                }
            } else {
                createFolder(picturesDirectory, folderName)
            }
        }
    }

    /**
     * The leading slash does not escape the parent: File(parent, "/backups") resolves under
     * parent.
     */
    val backupsFolder: File
        get() = File(appFolder, "/backups")

    val picturesFolder: File
        get() = File(picturesDirectory, "/$folderName")

    val appFolder: File?
        get() = context.getExternalFilesDir(null)

    val temporaryFolder: File
        get() = File(appFolder, "/temporary")

    /**
     * MediaStore relative path form, for example "Pictures/<app name>", with no trailing slash.
     * Callers append "/" where a folder path is compared.
     */
    val picturesRelativePath: String
        get() = Environment.DIRECTORY_PICTURES + "/" + folderName

    /** Where attachments of a record being edited wait: the temporary folder. */
    val draftDirectory: File
        get() = temporaryFolder

    /** Where saved photo attachments are kept: the app's pictures folder. */
    val attachmentsDirectory: File
        get() = picturesFolder

    /**
     * source is relative to the external storage root and target is relative to appFolder. A
     * source is deleted only when copyFile2 returns true, so a file whose target already exists
     * stays where it was.
     */
    fun moveFiles2(files: ArrayList<String>, source: String, target: String) {
        Log.i(TAG, "moveFiles() -> $target")
        for (fileName in files) {
            val fileSource = File(Environment.getExternalStorageDirectory(),
                    "$source/$fileName")
            val fileTarget = File(appFolder, "$target/$fileName")
            val result = copyFile2(fileSource, fileTarget)
            if (result) {
                fileSource.delete()
            }
        }
    }

    /**
     * Sorts the caller's list in place. On Q and above, each picture is inserted into Pictures,
     * then its old MediaStore row is removed by name and folderTag, then the file is deleted.
     * Below Q, any existing Pictures entry with that name is removed first, then the file is
     * copied and inserted.
     */
    fun movePictures2(files: ArrayList<String>, folderSource: File, folderTag: String) {
        Log.i(TAG, "movePictures()")
        Collections.sort(files)
        val picturesFolder = picturesRelativePath + "/"
        for (fileName in files) {
            val fileSource = File(folderSource, fileName)
            if (!fileSource.exists()) {
                Log.i(TAG, "fileSource not found: " + fileSource.absolutePath)
                continue
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resultMoveFile: Boolean = mediaStore.insertImage(fileSource,
                        picturesFolder, fileName)
                if (resultMoveFile) {
                    mediaStore.queryAndDelete(fileName, folderTag)
                    if (fileSource.exists()) {
                        fileSource.delete()
                    }
                }
                continue
            }

            if (folderSource.exists()) {
                val fileDest = File(this.picturesFolder, fileName)
                if (fileDest.exists()) {
                    mediaStore.queryAndDelete(fileName, picturesFolder)
                }
                val result = mediaStore.copyAndInsert(fileSource, fileDest)
                if (result) {
                    mediaStore.queryAndDelete(fileName, folderSource.absolutePath)
                    if (fileSource.exists()) {
                        fileSource.delete()
                    }
                }
            } else {
                Log.i(TAG, "folder not found: " + folderSource.absolutePath)
            }
        }
    }

    // Moves files from the legacy folders (storage root and DCIM) into the app folders
    fun moveToAuthorizedFolders() {
        Log.i(TAG, "moveToAuthorizedFolders()")
        // The old folder name comes from a resource. The DCIM relative path ends in "/" to match
        // the MediaStore relative path form.
        val oldFolderName = context.getString(R.string.app_folder_old)
        val dcimRelativePath = Environment.DIRECTORY_DCIM + "/" + oldFolderName + "/"
        val dcimFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                oldFolderName)
        val rootFolder = File(Environment.getExternalStorageDirectory(), oldFolderName)
        if (rootFolder.exists()) {
            Log.i(TAG, "moveFromRoot2Private()")
            // Files in the temp folder are deleted first, because File.delete removes a directory
            // only when it is empty.
            val tempFolder = File(Environment.getExternalStorageDirectory(), "$oldFolderName/temp")
            val tempFiles = tempFolder.listFiles()
            if (tempFiles != null) {
                for (file in tempFiles) {
                    file.delete()
                }
            }
            if (tempFolder.exists()) {
                tempFolder.delete()
            }
            val imagesFolder = File(rootFolder, "/images")
            val images = listFileNames(imagesFolder)
            if (images.isNotEmpty()) {
                // The tag is the old folder's path form plus "/images/", used to find the old
                // MediaStore rows.
                movePictures2(images, imagesFolder, context.getString(R.string.app_folder_old) + "/images/")
            }
            // images is the listing taken before the move, so a folder that had images is not
            // deleted in this call.
            if (images.isEmpty()) {
                imagesFolder.delete()
            }
            val databases = ArrayList<String>()
            val documents = ArrayList<String>()
            // A name containing ".db" or ".sqlite" anywhere counts as a database. For example,
            // "data.db-journal" goes to backups and "notes.txt" goes to documents. Subfolders are
            // skipped by the isFile check.
            val rootFiles = rootFolder.listFiles()
            if (rootFiles != null) {
                for (file in rootFiles) {
                    val name = file.name
                    if (file.isFile) {
                        if (!name.contains(".db") && !name.contains(".sqlite")) {
                            documents.add(name)
                        } else {
                            databases.add(name)
                        }
                    }
                }
            }
            if (databases.isNotEmpty()) {
                moveFiles2(databases, oldFolderName, "backups")
            }
            if (documents.isNotEmpty()) {
                moveFiles2(documents, oldFolderName, "documents")
            }
            // Deleted only when the root held no plain files, and delete still fails if subfolders
            // remain.
            if (documents.isEmpty() && databases.isEmpty()) {
                rootFolder.delete()
            }
        }
        if (dcimFolder.exists()) {
            val pictures = listFileNames(dcimFolder)
            Log.i(TAG, "moveToFolderPictures(): " + pictures.size)
            if (pictures.isNotEmpty()) {
                val picturesPath = picturesRelativePath + "/"
                val targetFolder = picturesFolder
                // First pass: removes the DCIM row of each image whose name already exists in the
                // target folder, so it is not inserted twice.
                val cursor = mediaStore.queryImages(dcimRelativePath)
                if (cursor.moveToFirst()) {
                    do {
                        val name = cursor.getString(cursor.getColumnIndex("_display_name"))
                        if (File(targetFolder, name).exists()) {
                            mediaStore.queryAndDelete(name, dcimRelativePath)
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
                val destinationFolder = picturesFolder
                Log.i("MEDIA_STORE_MANAGER", "insertImagesToPicturesFolder()")
                try {
                    // Second pass: a fresh query, so rows removed in the first pass are gone. For
                    // each remaining row, an existing Pictures entry with the same name is
                    // removed, then the file at its _data path is inserted or copied. use closes
                    // the cursor.
                    mediaStore.queryImages(dcimRelativePath).use { imagesCursor ->
                    Log.i("MEDIA_STORE_MANAGER", "count: " + imagesCursor.count)
                    if (imagesCursor.moveToFirst()) {
                        do {
                            val path = imagesCursor.getString(imagesCursor.getColumnIndex("_data"))
                            val fileSource = File(path)
                            val name = fileSource.name
                            val fileTarget = File(destinationFolder, name)
                            if (fileTarget.exists()) {
                                mediaStore.queryAndDelete(fileSource.name, picturesPath)
                            }
                            if (fileSource.exists()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    mediaStore.insertImage(fileSource, picturesPath, name)
                                } else {
                                    mediaStore.copyAndInsert(fileSource, fileTarget)
                                }
                            } else {
                                Log.e("MEDIA_STORE_MANAGER", "FILE NOT FOUND: " + fileSource.absolutePath)
                            }
                        } while (imagesCursor.moveToNext())
                    }
                    }
                } catch (e: RuntimeException) {
                    Log.e("MEDIA_STORE_MANAGER", "insertImagesToPicturesFolder(): " + e.message)
                }
                // Counts DCIM rows with a cursor that use closes. The cleanup block runs only when
                // that count is zero.
                if (mediaStore.queryImages(dcimRelativePath).use { it.count } == 0) {
                    Log.i("MEDIA_STORE_MANAGER", "cleanFolder(): $dcimRelativePath")
                    try {
                        val folderCursor = mediaStore.queryImages(dcimRelativePath)
                        Log.i("MEDIA_STORE_MANAGER", "count: " + folderCursor.count)
                        if (folderCursor.moveToFirst()) {
                            do {
                                val name = folderCursor.getString(folderCursor.getColumnIndex("_display_name"))
                                if (mediaStore.deleteImage(folderCursor.getLong(folderCursor.getColumnIndex("_id")))) {
                                    Log.i("MEDIA_STORE_MANAGER", "deleted: $dcimRelativePath$name")
                                }
                            } while (folderCursor.moveToNext())
                        }
                        folderCursor.close()
                    } catch (e: RuntimeException) {
                        Log.e("MEDIA_STORE_MANAGER", "cleanFolder(): " + e.message)
                    }
                }
            }
            // Based on the listing taken at the start, so a folder that held pictures is kept in
            // this call.
            if (pictures.isEmpty()) {
                dcimFolder.delete()
            }
        }
        // Images left in the app's insert-images folder go to Pictures, tagged with the app folder
        // path plus "/insert-images/". appFolder!! throws when external storage is not available.
        val insertImagesFolder = File(appFolder, "/insert-images")
        if (insertImagesFolder.exists()) {
            val images = listFileNames(insertImagesFolder)
            if (images.isNotEmpty()) {
                movePictures2(images, insertImagesFolder, appFolder!!.path + "/insert-images/")
            }
        }
    }

    /**
     * Keeps the first eight backups in name order. Only names of 20 or more characters count.
     * Example: with 10 such files, indices 8 and 9 (the last two by name) are deleted. Shorter
     * names are never deleted.
     */
    fun cleanFolderBackup2() {
        Log.i(TAG, "cleanFolderBackup()")
        if (!backupsFolder.exists()) {
            return
        }
        val files = backupsFolder.listFiles()
        if (files != null && files.isNotEmpty()) {
            files.sortBy { it.name }
        }
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null || files.isEmpty()) {
            return
        }

        val filesBackup = ArrayList<File>()

        for (file in files) {
            if (file.name.length >= 20) {
                filesBackup.add(file)
            }
        }

        for (i in filesBackup.indices) {
            if (i > 7) {
                filesBackup[i].delete()
            }
        }
    }

    /**
     * Deletes every plain file in the temporary folder and leaves subfolders in place.
     */
    fun cleanFolderTemp2() {
        Log.i(TAG, "cleanFolderTemp()")
        if (!temporaryFolder.exists()) {
            return
        }
        try {
            val files = temporaryFolder.listFiles()
            if (files != null && files.isNotEmpty()) {
                files.sortBy { it.name }
            }
            if (files == null || files.isEmpty()) {
                return
            }
            // Lists the folder again, so deletion follows this new listing rather than the sorted
            // array.
            for (file in temporaryFolder.listFiles()) {
                if (file.isFile) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            Log.i(TAG, "error: " + e.message)
        }
    }

    /** Runs the supplier while no other thread works on this manager's lists. */
    @Synchronized
    fun runLocked(supplier: Supplier<*>): Any? = supplier.get()

    companion object {
        private const val TAG = "FILE_MANAGER"

        /** Writes the in-progress uploads to the store's file; false when it cannot be written. */
        @JvmStatic
        fun persist(store: QueueStore, items: ArrayList<*>): Boolean = writeUploads(store.file, items)

        /** Writes the in-progress uploads to the cache's upload list; false when it cannot. */
        @JvmStatic
        fun saveInProgressUploads(cache: FileStore, items: ArrayList<*>): Boolean =
                writeUploads(cache.getFile("in-progress-uploads"), items)

        // One JSON object a line: title, type, subtitle and tag of each upload.
        private fun writeUploads(file: File, items: List<*>): Boolean {
            // writeText replaces the whole file. Items are joined with "\n" and no trailing
            // newline, so two items give two lines and an empty list gives an empty file. An
            // element that is not a ReportItem throws ClassCastException, which is not caught
            // here. A null field is left out of its object, as org.json's put removes a key given
            // null.
            return try {
                file.writeText(items.joinToString("\n") { item ->
                    val upload = item as ReportItem
                    JSONObject().put("title", upload.title).put("type", upload.type)
                            .put("subtitle", upload.subtitle).put("tag", upload.tag).toString()
                })
                true
            } catch (e: IOException) {
                Log.e(TAG, "in-progress uploads: " + e.message)
                false
            }
        }

        // Returns names only, subfolders included, in the order listFiles gives. The list is empty
        // when the folder is missing or cannot be listed.
        @JvmStatic
        fun listFileNames(folder: File): ArrayList<String> {
            val itemsFiles = ArrayList<String>()
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    itemsFiles.add(file.name)
                }
            }
            return itemsFiles
        }

        // Never overwrites: it returns false when the target exists. Otherwise it creates the
        // target and transfers the source channel from position 0 for its full size. On any
        // exception it logs and returns false, and the created target may stay behind empty or
        // partly written.
        @JvmStatic
        fun copyFile2(source: File, target: File): Boolean {
            Log.i(TAG, "copyFile(): " + source.absolutePath + " -> " + target.absolutePath)
            if (target.exists()) {
                return false
            }
            try {
                target.createNewFile()
                FileInputStream(source).channel.use { originChannel ->
                    FileOutputStream(target).channel.use { targetChannel ->
                        targetChannel.transferFrom(originChannel, 0, originChannel.size())
                    }
                }
                return true
            } catch (e: Exception) {
                Log.e(TAG, "error: " + e.message)
                Log.e(TAG, "source: " + source.absolutePath + " -> target: " + target.absolutePath)
            }
            return false
        }

        // mkdir creates one level only, so rootFolder must already exist. An existing folder is
        // left as it is, and the result is only logged.
        @JvmStatic
        fun createFolder(rootFolder: File?, newFolderName: String) {
            val newFolder = File(rootFolder, newFolderName)
            if (!newFolder.exists()) {
                if (newFolder.mkdir()) {
                    Log.i(TAG, "$newFolderName was created successfully!")
                } else {
                    Log.i(TAG, "$newFolderName folder could not be created!")
                }
            }
        }
    }
}
