package app.installed;

import i.c.l_2;

import java.util.List;

/**
 * Unlike AppDao this has no single insert; pass a one-element list to insertAll.
 */
public abstract interface InstalledAppDao {
    public abstract i.c.a insertAll(List<InstalledApp> apps);

    public abstract l_2<List<InstalledApp>> getAll();
}
