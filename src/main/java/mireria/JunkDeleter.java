/*
 * Deletes the files of a single JunkGroup. DeleteTask iterates group.files, and for each non-empty
 * path calls deleteTree with the deleteSelf flag fixed at construction, checking disposal before
 * each entry. It emits only onComplete, and only if still undisposed.
 */
package mireria;

import model.JunkFile;
import model.JunkGroup;
import rxcreate.CreateSource;
import rxsource.EmitterTask;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class JunkDeleter {

    public final JunkGroup group;

    public final boolean deleteSelf;

    public JunkDeleter(
            JunkGroup junkGroup,
            boolean deleteSelf) {
        super();
        group = junkGroup;
        this.deleteSelf = deleteSelf;
    }

    /**
     * Recursive delete in which self applies at every level. With self false, files go and all
     * folders stay empty. With self true, folders are removed after their children. Delete results
     * are ignored.
     */
    public static void deleteTree(File file, boolean self) {
        if (file.isDirectory()) {
            String[] files = file.list();
            if (files != null && files.length > 0) {
                for (String name : files) {
                    File child = new File(file, name);
                    if (child.isDirectory()) {
                        deleteTree(child, self);
                    } else {
                        child.delete();
                    }
                }
            }
        } else if (file.isFile()) {
            file.delete();
        }
        if (self)
            file.delete();
    }

    public final class DeleteTask
        implements EmitterTask {

        @Override
        public final void subscribe(CreateSource.Emitter emitter) {
            if(!emitter.isDisposed())
            {
                List files = group.files;
                if(files != null && files.size() > 0)
                {
                    Iterator iterator = files.iterator();
                    do
                    {
                        // Disposal stops the loop between entries, so paths already handled stay
                        // deleted and the rest are left.
                        if(!iterator.hasNext() || emitter.isDisposed())
                            break;
                        JunkFile junkFile = (JunkFile)iterator.next();
                        if(!junkFile.path.equals(""))
                        {
                            String path = junkFile.path;
                            if(path != null)
                                deleteTree(new File(path), deleteSelf);
                        }
                    } while(true);
                }
            }
            if(!emitter.isDisposed())
                emitter.onComplete();
        }
    }
}
