// Stand-in for the host annotation net.minecraftforge.eventbus.api.Cancelable (inherited, as Forge treats subclasses).
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface Cancelable {
}
