/*
 * Empty marker type, which WifiRepositoryImpl casts to WifiEntityDaoImpl before every use.
 */
package app.wifi.store;

public interface WifiEntityDao {
}
