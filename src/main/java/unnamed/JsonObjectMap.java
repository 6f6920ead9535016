/*
 * A HashMap filled from a builder's members in their list order and keyed by member name, so a
 * later member with a duplicate name overwrites the earlier value.
 */
package unnamed;

import java.util.HashMap;

class JsonObjectMap extends HashMap {

    final JsonObjectBuilder builder;

    JsonObjectMap( JsonObjectBuilder builder ) {
        super();
        this.builder = builder;
        JsonMember[] memberArray = (JsonMember[]) builder.members.toArray( new JsonMember[0] );
        int memberCount = memberArray.length;

        for( int index = 0; index < memberCount; ++index ) {
            JsonMember member = memberArray[index];

            this.put( member.getName(), member.getValue() );
        }

    }

}
