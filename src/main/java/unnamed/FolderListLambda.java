/*
 * The folder choice of the create-board form (ComposeBlock case 2 puts it in a flow row): one
 * chip for "Без папки" and one per folder (FolderItem), the chosen one selected; a tap stores the
 * folder's id (null for none) in folderState. It is the row's content, invoked as (scope,
 * composer, changed). Only kind 0 exists.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FolderListLambda implements ActionFunction {
    public final List folders;
    public final MutableState folderState;
    public final byte kind;

    public FolderListLambda(List folders, MutableState folderState, byte kind) {
        this.folders = folders;
        this.folderState = folderState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Object current = folderState.getValue();
            ComposeCalls.filterChip(current == null, choose(null), new SlotContent((byte) 17), composer, 0);
            for (Object item : folders) {
                FolderItem folder = (FolderItem) item;
                ComposeCalls.filterChip(folder.id.equals(current), choose(folder.id), label(folder.name), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Function0<Unit> choose(String folderId) {
        return () -> {
            folderState.setValue(folderId);
            return Unit.INSTANCE;
        };
    }

    /** A chip's label: the folder's name. */
    private static Function2<Object, Object, Unit> label(String name) {
        return (composer, changed) -> {
            Snackbars.b(name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
