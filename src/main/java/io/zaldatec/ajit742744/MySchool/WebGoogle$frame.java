/*
 * Routes calls made through Kawa ModuleMethod objects to the WebGoogle form code, choosing the
 * target by the method's selector number and by how many arguments the call carries. Each arity
 * has a pair of methods. The matchN method checks argument types and, on success, records the
 * arguments, the method and the count in the CallContext. The applyN method casts the arguments
 * and makes the call. An accepted match returns 0 and a rejected one returns a non-zero code,
 * while selectors not handled here fall through to the ModuleBody versions.
 */
package io.zaldatec.ajit742744.MySchool;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Selector numbers are unique across arities except 4, which is handled with one argument in
 * apply1 and with two arguments in apply2, each reaching a different lookupInFormEnvironment
 * overload.
 */
public class WebGoogle$frame extends ModuleBody
{

    /**
     * Zero-argument selectors cover form initialization and the back button, the web viewer
     * page-load and ad-loaded handlers, initializeFormProperties and the static WebGoogle methods
     * whose names end in Thunk; each case returns the callee's result unchanged.
     */
    public Object apply0(ModuleMethod modulemethod)
        throws Throwable
    {
        switch(modulemethod.selector)
        {
        case 21:
            return $main.WebGoogle$Initialize();

        case 18:
            // Whatever $define yields is dropped, and Values.empty, Kawa's no-value result, is
            // returned in its place.
            $main.$define();
            return Values.empty;

        case 17:
            return WebGoogle.nullValueThunk();

        case 20:
            return $main.WebGoogle$BackPressed();

        case 22:
            return WebGoogle.replWebViewerInitThunk();

        case 19:
            return WebGoogle.initializeFormProperties();

        case 29:
            return $main.AdMob_Rewarded_Video1$AdLoaded();

        case 27:
            return WebGoogle.adUnitIdThunk();

        case 26:
            return WebGoogle.replAdUnitIdThunk();

        case 23:
            return WebGoogle.webViewerInitThunk();

        case 25:
            return $main.Web_Viewer1$PageLoaded();
        }
        // A selector not listed for zero arguments, for example 1, which is only handled with one
        // argument, is passed on to ModuleBody.
        return super.apply0(modulemethod);
    }

    /**
     * Every zero-argument selector applied above is accepted without checks, since there is no
     * argument to test; pc is set to the argument count, 0 here, following the same rule as
     * match1, match2 and match4.
     */
    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 21:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 18:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 17:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 20:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 22:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 19:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 29:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 27:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 26:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 23:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 25:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;
        }
        // Selectors this class does not accept for zero arguments are left to ModuleBody to accept
        // or reject.
        return super.match0(modulemethod, callcontext);
    }

    /**
     * The whole switch is wrapped so that any Throwable, checked ones included, leaves through
     * rethrow$, because apply1 itself declares no exceptions.
     */
    public Object apply1(ModuleMethod modulemethod, Object value1)
    {
        try
        {
            switch(modulemethod.selector)
            {
            case 13:
                $main.processException(value1);
                return Values.empty;

            case 1:
                return $main.getSimpleName(value1);

            case 24:
                return $main.Web_Viewer1$ProgressChanged(value1);

            case 12:
                $main.sendError(value1);
                return Values.empty;

            case 11:
                $main.addToFormDoAfterCreation(value1);
                return Values.empty;

            case 2:
                $main.androidLogForm(value1);
                return Values.empty;

            case 4:
                Symbol symbol;
                try
                {
                    symbol = (Symbol)value1;
                }
                catch(ClassCastException e)
                {
                    // A non-Symbol argument becomes a WrongType that names the procedure
                    // lookup-in-form-environment and argument position 1, instead of surfacing as
                    // a bare ClassCastException.
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return $main.lookupInFormEnvironment(symbol);

            case 6:
                Symbol symbol1;
                try
                {
                    symbol1 = (Symbol)value1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                }
                // The primitive result is mapped onto the shared Boolean.TRUE and Boolean.FALSE
                // constants rather than new Boolean objects.
                return $main.isBoundInFormEnvironment(symbol1) ? Boolean.TRUE : Boolean.FALSE;
            }
            return super.apply1(modulemethod, value1);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Only selectors 4 and 6 test their argument, requiring a Symbol; the rest accept any object,
     * null included. For example, selector 4 with a String returns -786431 and leaves callcontext
     * untouched.
     */
    public int match1(ModuleMethod modulemethod, Object value1, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 13:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 1:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 24:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 12:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 11:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 2:
            callcontext.value1 = value1;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 4:
            if(!(value1 instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = value1;
                callcontext.proc = modulemethod;
                callcontext.pc = 1;
                return 0;
            }

        case 6:
            if(!(value1 instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = value1;
                callcontext.proc = modulemethod;
                callcontext.pc = 1;
                return 0;
            }
        }
        return super.match1(modulemethod, value1, callcontext);
    }

    /**
     * Selector 4 arrives here when called with two arguments and reaches the two-argument
     * lookupInFormEnvironment overload, with value2 passed through as given.
     */
    public Object apply2(ModuleMethod modulemethod, Object value1, Object value2)
    {
        try
        {
            switch(modulemethod.selector)
            {
            case 10:
                $main.addToGlobalVars(value1, value2);
                return Values.empty;

            case 3:
                Symbol symbol;
                try
                {
                    symbol = (Symbol)value1;
                }
                catch(ClassCastException e)
                {
                    // As in apply1, a non-Symbol first argument is reported as a WrongType for
                    // add-to-form-environment at position 1.
                    throw new WrongType(e, "add-to-form-environment", 1, value1);
                }
                $main.addToFormEnvironment(symbol, value2);
                return Values.empty;

            case 4:
                Symbol symbol1;
                try
                {
                    symbol1 = (Symbol)value1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                }
                return $main.lookupInFormEnvironment(symbol1, value2);

            case 7:
                Symbol symbol2;
                try
                {
                    symbol2 = (Symbol)value1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                }
                $main.addToGlobalVarEnvironment(symbol2, value2);
                return Values.empty;

            case 8:
                $main.addToEvents(value1, value2);
                return Values.empty;

            case 16:
                return $main.lookupHandler(value1, value2);

            case 28:
                // Both values reach AdFailedToLoad uncast, since match2 puts no type condition on
                // selector 28.
                return $main.AdMob_Rewarded_Video1$AdFailedToLoad(value1, value2);
            }
            return super.apply2(modulemethod, value1, value2);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Selectors 3, 4 and 7 require a Symbol as the first argument; no case checks the second
     * argument, and selectors 8, 10, 16 and 28 accept any pair.
     */
    public int match2(ModuleMethod modulemethod, Object value1, Object value2, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 10:
            callcontext.value1 = value1;
            callcontext.value2 = value2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 3:
            if(!(value1 instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = value1;
                callcontext.value2 = value2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 4:
            if(!(value1 instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = value1;
                callcontext.value2 = value2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 7:
            if(!(value1 instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = value1;
                callcontext.value2 = value2;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 8:
            callcontext.value1 = value1;
            callcontext.value2 = value2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 16:
            callcontext.value1 = value1;
            callcontext.value2 = value2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 28:
            callcontext.value1 = value1;
            callcontext.value2 = value2;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;
        }
        return super.match2(modulemethod, value1, value2, callcontext);
    }

    /**
     * Cases 14 and 15 cast each argument in its own try block, so a WrongType reports the exact
     * position, 1 to 4, of the value that failed.
     */
    public Object apply4(ModuleMethod modulemethod, Object value1, Object value2, Object value3, Object value4)
    {
        try
        {
            switch(modulemethod.selector)
            {
            case 9:
                $main.addToComponents(value1, value2, value3, value4);
                return Values.empty;

            case 14:
                Component component;
                try
                {
                    component = (Component)value1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 1, value1);
                }
                String componentName;
                try
                {
                    componentName = (String)value2;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 2, value2);
                }
                String eventName;
                try
                {
                    eventName = (String)value3;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 3, value3);
                }
                Object args[];
                try
                {
                    args = (Object[])value4;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchEvent", 4, value4);
                }
                // dispatchEvent's boolean result is boxed to the shared Boolean constants before
                // it is returned.
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;

            case 15:
                Component component1;
                try
                {
                    component1 = (Component)value1;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 1, value1);
                }
                String genericEventName;
                try
                {
                    genericEventName = (String)value2;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 2, value2);
                }
                boolean notAlreadyHandled;
                try
                {
                    // Only the Boolean.FALSE instance itself counts as false here; null, 0, or a
                    // separately created Boolean holding false all give notAlreadyHandled as true,
                    // because the test is an identity comparison.
                    notAlreadyHandled = value3 != Boolean.FALSE;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 3, value3);
                }
                Object genericArgs[];
                try
                {
                    genericArgs = (Object[])value4;
                }
                catch(ClassCastException e)
                {
                    throw new WrongType(e, "dispatchGenericEvent", 4, value4);
                }
                $main.dispatchGenericEvent(component1, genericEventName, notAlreadyHandled, genericArgs);
                // Values.empty is returned as the result of the generic dispatch.
                return Values.empty;
            }
            return super.apply4(modulemethod, value1, value2, value3, value4);
        }
        catch(Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Selector 9 accepts any four values, selector 14 checks all four positions, and selector 15
     * checks only the first two.
     */
    public int match4(ModuleMethod modulemethod, Object value1, Object value2, Object value3, Object value4, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 9:
            callcontext.value1 = value1;
            callcontext.value2 = value2;
            callcontext.value3 = value3;
            callcontext.value4 = value4;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 14:
            // Each argument is stored as soon as it passes, before the next is checked. A
            // rejection at position 2, 3 or 4 therefore returns -786430, -786429 or -786428 with
            // earlier values already written into callcontext, but with proc and pc unchanged.
            if(!(value1 instanceof Component))
                return -786431;
            callcontext.value1 = value1;
            if(!(value2 instanceof String))
                return -786430;
            callcontext.value2 = value2;
            if(!(value3 instanceof String))
                return -786429;
            callcontext.value3 = value3;
            if(!(value4 instanceof Object[]))
            {
                return -786428;
            } else
            {
                callcontext.value4 = value4;
                callcontext.proc = modulemethod;
                callcontext.pc = 4;
                return 0;
            }

        case 15:
            if(!(value1 instanceof Component))
                return -786431;
            callcontext.value1 = value1;
            if(!(value2 instanceof String))
                return -786430;
            callcontext.value2 = value2;
            // value3 needs no type test, because apply4 reads it only through an identity
            // comparison with Boolean.FALSE, which works for any object.
            callcontext.value3 = value3;
            // The fourth argument is never rejected here.
            callcontext.value4 = value4;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;
        }
        return super.match4(modulemethod, value1, value2, value3, value4, callcontext);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable)
        throws T
    {
        // The type T is erased, so this cast checks nothing and the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow$(...) so
        // the compiler sees the path end.
        throw (T)throwable;
    }

    /**
     * Form object that each non-static case calls through. The constructor leaves it null, and
     * nothing in this class assigns it.
     */
    WebGoogle $main;

    public WebGoogle$frame()
    {
    }
}
