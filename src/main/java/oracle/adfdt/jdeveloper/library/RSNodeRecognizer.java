/*
 * Lets the resource catalog build IDE nodes for library resources: canCreate accepts only
 * LibraryResource instances, and createElement wraps an accepted resource in a
 * JDevResourceServiceNode, which serves its labels, tooltip and icon.
 */
package oracle.adfdt.jdeveloper.library;

import java.net.URL;
import java.util.logging.Logger;

import oracle.adf.library.rc.LibraryResource;
import oracle.adf.rc.resource.Resource;
import oracle.ide.model.Element;
import oracle.jdeveloper.rescat2.model.RCRecognizer;

public class RSNodeRecognizer implements RCRecognizer
{
    public boolean canCreate(URL url, Resource res)
    {
        boolean canCreate = false;
        if (res instanceof LibraryResource)
        {
            canCreate = true;
        }

        return canCreate;
    }

    public Element createElement(URL url, Resource res)
    {
        Element createMe = null;

        if (res instanceof LibraryResource)
        {
            // A library resource with no URL descriptor gets no node, so the warning is logged and
            // null is returned.
            if (((LibraryResource) res).getURLDescriptor() != null)
            {
                createMe = new JDevResourceServiceNode(url, (LibraryResource) res);
            }
            else
            {
                Logger.getLogger(getClass().getName()).
                       warning("Couldn't get a URLDescriptor from the resource for: "+url);
            }
        }
        else
        {
            // Any other resource type is logged with its URL and yields null.
            Logger.getLogger(getClass().getName()).
                   warning("Didn't understand "+res+" at: "+url);
        }
        return createMe;  // null if no element could be created
    }
}
