/*
 * Records an in-progress upload for a key in the file manager's list and saves the list. It
 * returns TRUE on success and FALSE otherwise. A key already matched by ReportKeyPredicate is not
 * added again. Once there are more than 10 records, one older record matched by UploadFilter is
 * handed to CallbackDispatcher before the new record goes to the front. If saving fails, the new
 * record is taken out of the list again.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

public final class InProgressUploadSupplier implements Supplier {

    public final FileManager store;
    public final String key;
    public final String path;
    public final int limit;

    public InProgressUploadSupplier(FileManager fm, String docId, String path, int limit){

        this.store = fm;
        this.key = docId;
        this.path = path;
        this.limit = limit;
    }

    @Override
    public final Object get() {
        FileManager fm = this.store;
        String key = this.key;
        String path = this.path;
        int limit = this.limit;
        ArrayList items = (ArrayList) fm.items;

        ReportKeyPredicate pred = new ReportKeyPredicate(key, 1);

        if (items.stream().noneMatch(pred)) {
            ReportItem inProgressUpload = new ReportItem(path, limit, key);

            if(items.size() > 10){

                // New records go in at index 0, so the reversed list searches from the oldest end.
                // Filter 2 is tried first, and filter 3 only if filter 2 matched nothing.
                Object obj = com.google.common.collect.Lists.reverse(items).stream().filter(new UploadFilter(2)).findFirst();
                Optional item = (Optional)obj;
                boolean provided = item.isPresent();

                if(!provided){
                    obj = com.google.common.collect.Lists.reverse(items).stream().filter(new UploadFilter(3)).findFirst();
                    item = (Optional)obj;
                    Objects.requireNonNull(item);
                }

                CallbackDispatcher c = new CallbackDispatcher(items, 3);

                item.ifPresent(c);
            }

            // Index 0 keeps the newest record first.
            items.add(0, inProgressUpload);

            if(!FileManager.saveInProgressUploads((FileStore) fm.cache, items)){
                String tag = "FirebaseCrashlytics";
                Log.e(tag, "Unable to add a new in progress upload and flush", null);
                items.remove(inProgressUpload);
                return Boolean.FALSE;
            }

            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

}
