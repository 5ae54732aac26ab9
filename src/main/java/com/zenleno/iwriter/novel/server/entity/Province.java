/*
 * Three nested levels, each with a name: a province holds a list of City, and each City holds a
 * list of Area, all read through getters.
 */
package com.zenleno.iwriter.novel.server.entity;

import java.util.List;

/**
 * A province of the bundled region tree (assets/provinces.json), with its cities and their districts.
 */
public class Province {
    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    public static class City {
        private String name;
        private List<Area> area;

        public String getName() {
            return name;
        }

        public List<Area> getArea() {
            return area;
        }

        /**
         * Area is the leaf level: a name with no further list.
         */
        public static class Area {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
