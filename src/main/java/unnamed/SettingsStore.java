/*
 * One UTF-8 string per key, each key its own record store holding the value as record 1; failed
 * loads give null, and failed saves report the key.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * One string per key, kept as record 1 of a record store named by the key.
 */
final class SettingsStore {
    static String getString(String key) {
        try {
            // false forbids creating a store, so an unknown key ends in the catch with null.
            RecordStore store = RecordStore.openRecordStore(key, false);
            try {
                return new String(store.getRecord(1), "UTF-8");
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    static void putString(String key, String value) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            try {
                byte[] data = value.getBytes("UTF-8");
                // The first save into a new store adds record 1; later saves overwrite it.
                if (store.getNumRecords() == 0) {
                    store.addRecord(data, 0, data.length);
                } else {
                    store.setRecord(1, data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            ErrorLogger.report(key);
        }
    }
}
