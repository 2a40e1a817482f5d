/*
 * Turns command-line options into ooc.fssl.* properties and warns about unrecognised ooc.fssl.*
 * keys. parse_args registers option names with an OptionFilter, copies each parsed option into
 * props, and returns what filter.filter makes of args. validate_properties walks the property
 * names and logs a warning for each key it does not accept. Both methods cast the ORB to the ooc
 * ORB to reach its logger, so any other ORB class throws ClassCastException.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.com.ooc.OB.OptionFilter;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;

import java.util.Enumeration;
import java.util.Properties;

public final class Util
{
    private Util()
    {
    }


    public static String[] parse_args( ORB orb, String[] args, 
                                Properties props )
    {
        Assert.assertTrue( props != null );

        com.dranetor.thirdparty.com.ooc.CORBA.ORB o = 
                        (com.dranetor.thirdparty.com.ooc.CORBA.ORB) orb;
        com.dranetor.thirdparty.com.ooc.OB.Logger log = o.logger();

        OptionFilter filter = new OptionFilter( 
                    "com.dranetor.thirdparty.com.ooc.FSSL.init", "-FSSL" );
        // "seed" is not registered, so its branch below can only be reached if the filter also
        // returns unregistered names.
        filter.add( "port", 1 );
        // numeric and version are added with 0, and their branches never read value. Every option
        // added with 1 reads value[0].
        filter.add( "host", 1 );
        filter.add( "numeric", 0 );
        filter.add( "ipv4", 1 );
        filter.add( "ipv6", 1 );
        filter.add( "bind", 1 );
        filter.add( "bindipv6", 1 );
        filter.add( "backlog", 1 );
        filter.add( "version", 0 );

        OptionFilter.Option[] fsslOpts = filter.parse( log, args );
        // Properties.put overwrites, so if the parsed array holds port twice, the later entry's
        // value replaces the earlier one.
        for( int i = 0; i < fsslOpts.length; ++i )
        {
            String name = fsslOpts[i].name;
            String[] value = fsslOpts[i].value;
            if( name.equals( "port" ) )
            {
                props.put( "ooc.fssl.port", value[0] );
            }
            else if( name.equals( "host" ) )
            {
                props.put( "ooc.fssl.host", value[0] );
            }
            else if( name.equals( "numeric" ) )
            {
                // numeric stores the literal string true rather than an option value.
                props.put( "ooc.fssl.numeric", "true" );
            }
            else if( name.equals( "ipv4" ) )
            {
                props.put( "ooc.fssl.ipv4", value[0] );
            }
            else if( name.equals( "ipv6" ) )
            {
                props.put( "ooc.fssl.ipv6", value[0] );
            }
            else if( name.equals( "seed" ) )
            {
                // Ignored
            }
            else if( name.equals( "bind" ) )
            {
                props.put( "ooc.fssl.bind", value[0] );
            }
            else if( name.equals( "bindipv6" ) )
            {
                props.put( "ooc.fssl.bindipv6", value[0] );
            }
            else if( name.equals( "backlog" ) )
            {
                props.put( "ooc.fssl.backlog", value[0] );
            }
            else if( name.equals( "version" ) )
            {
                // version writes Version.version to the ORB logger as info and sets no property.
                log.info( Version.version );
            }
        }
        return filter.filter( args );
    }


    public static void validate_properties( ORB orb, Properties props )
    {
        com.dranetor.thirdparty.com.ooc.CORBA.ORB o = 
                        (com.dranetor.thirdparty.com.ooc.CORBA.ORB) orb;
        com.dranetor.thirdparty.com.ooc.OB.Logger log = o.logger();

        String prefix = "ooc.fssl.";
        // propertyNames also yields keys from the defaults of props, so defaulted names are
        // checked too.
        Enumeration keys = props.propertyNames();
        while( keys.hasMoreElements() )
        {
            String name = (String) keys.nextElement();
            if( !name.startsWith( prefix ) )
            {
                continue;
            }
            String value = props.getProperty( name );
            Assert.assertTrue( value != null );

            // Any name under ooc.fssl.acceptor. passes by prefix, while every other name must
            // match exactly. For example, ooc.fssl.portx gets a warning.
            if( name.equals( "ooc.fssl.port" ) ||
                name.equals( "ooc.fssl.host" ) ||
                name.equals( "ooc.fssl.numeric" ) ||
                name.equals( "ooc.fssl.seed" ) ||
                name.equals( "ooc.fssl.bind" ) ||
                name.equals( "ooc.fssl.bindipv6" ) ||
                name.equals( "ooc.fssl.backlog" ) ||
                name.equals( "ooc.fssl.trace" ) ||
                name.startsWith( "ooc.fssl.acceptor." ) ||
                name.equals( "ooc.fssl.add_protocol_policy" ) ||
                name.equals( "ooc.fssl.init_oci" ) )
            {
                // Valid property
            }
            else
            {
                // The warning names only the key. The value is not logged and nothing is thrown.
                log.warning( "FSSL: unknown property `" + name + "'" );
            }
        }
    }

} // class Util
