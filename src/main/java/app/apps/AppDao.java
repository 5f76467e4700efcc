package app.apps;

import i.c.l_2;

import java.util.List;

/**
 * AppDaoImpl implements this and needs an AppDatabase2 behind its AppSchema.
 */
public abstract interface AppDao {
    public abstract i.c.a insert(App2 app);

    public abstract i.c.a insertAll(List<App2> apps);

    public abstract l_2<List<App2>> getAll();
}
