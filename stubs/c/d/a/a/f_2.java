// Stands for Cicerone's CommandBuffer: hands navigator changes on to the router's real command buffer.
package c.d.a.a;

import com.github.terrakok.cicerone.CommandBuffer;
import com.github.terrakok.cicerone.Navigator;

public final class f_2 implements i_2 {
    private final CommandBuffer buffer;

    public f_2(CommandBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void setNavigator(Navigator navigator) {
        buffer.setNavigator(navigator);
    }

    @Override
    public void removeNavigator() {
        buffer.removeNavigator();
    }
}
