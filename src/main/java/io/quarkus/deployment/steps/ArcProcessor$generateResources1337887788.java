/*
 * Starts the Arc container and then a bean container on top of it, passing values through the
 * startup context. initContainer takes the shutdown context and the RuntimeValue under proxykey22,
 * and its container is stored under proxykey103. initBeanContainer reads that key back together
 * with the proxykey88 value, and its result goes under proxykey105.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/** Build Step Class */
public class ArcProcessor$generateResources1337887788 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            /* ArcProcessor.generateResources */ startupContext.putValue("proxykey103", recorder.initContainer(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((RuntimeValue)startupContext.getValue("proxykey22"))));
            // Holds the single proxykey88 value for initBeanContainer; proxykey103 is read back
            // only after initContainer has stored it, so these calls keep their order.
            List list = new ArrayList(1);
            list.add(startupContext.getValue("proxykey88"));
            /* ArcProcessor.generateResources */ startupContext.putValue("proxykey105", recorder.initBeanContainer(((ArcContainer)startupContext.getValue("proxykey103")), list));
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves the method unchanged; rethrow$ never
            // returns, and the throw keyword only tells the compiler the block ends here.
            throw rethrow$(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The cast to T is erased at run time, so t is thrown as its real type while the compiler
        // treats the throw as unchecked.
        throw (T)t;
    }
}
