// Stand-in for the xUtils3 copy repackaged inside the ZJ ad SDK (zj.xuitls, not served on Maven
// Central): image binding and a small SQLite object store. Called members only.
package zj.xuitls.db.table;

/** A table of the object store, one per stored class. */
public class TableEntity<T> {
    private final Class<T> entityType;

    public TableEntity(Class<T> entityType) {
        this.entityType = entityType;
    }

    public Class<T> getEntityType() {
        return entityType;
    }
}
