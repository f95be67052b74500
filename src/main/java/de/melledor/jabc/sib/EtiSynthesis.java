/*
 * Declares what a SIB reports for type synthesis. getTypes maps a string key to a
 * SynthesisTypeBranch, which groups type tuples into generated, modified, used and killed sets.
 * Each TypeTupel pairs a unique id with an XSD type name and has no setters, so it stays fixed
 * once built.
 */
package de.melledor.jabc.sib;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An auxilliary class that
 * captures the SIB sides need for the ETISynthesis Algorithm according generated types.
 * In general: if the same type id occurs in different architectures, then the origin is the same.
 *
 */
public interface EtiSynthesis {

    /**
     * Does not override equals or hashCode, so sets compare tuples by identity: two tuples with
     * the same id and XSD type count as different elements.
     */
    public static class TypeTupel {

        private String uniqueId;

        private String xsdType;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getXsdType() {
            return xsdType;
        }

        public TypeTupel(String uniqueId, String xsdType) {
            this.uniqueId = uniqueId;
            this.xsdType = xsdType;
        }
    }

    public static class SynthesisTypeBranch {
        private Set<TypeTupel> genTypes;

        private Set<TypeTupel> modifyTypes;

        private Set<TypeTupel> useTypes;

        private Set<TypeTupel> killTypes;

        /**
         * Stores the given sets as they are, without copying, so later adds change the caller's
         * sets too. A null set makes the matching add method throw NullPointerException.
         */
        public SynthesisTypeBranch(Set<TypeTupel> genTypes, Set<TypeTupel> modifyTypes, Set<TypeTupel> useTypes,
                Set<TypeTupel> killTypes) {
            super();
            this.genTypes = genTypes;
            this.modifyTypes = modifyTypes;
            this.useTypes = useTypes;
            this.killTypes = killTypes;
        }

        /**
         * Starts with four separate empty HashSets, so every add method works at once.
         */
        public SynthesisTypeBranch() {
            genTypes = new HashSet<TypeTupel>();
            modifyTypes = new HashSet<TypeTupel>();
            useTypes = new HashSet<TypeTupel>();
            killTypes = new HashSet<TypeTupel>();
        }

        public Set<TypeTupel> getGenTypes() {
            return genTypes;
        }

        /**
         * Replaces the whole set; passing null makes a later addGenType throw
         * NullPointerException.
         */
        public void setGenTypes(Set<TypeTupel> genTypes) {
            this.genTypes = genTypes;
        }

        public Set<TypeTupel> getKillTypes() {
            return killTypes;
        }

        public void setKillTypes(Set<TypeTupel> killTypes) {
            this.killTypes = killTypes;
        }

        public Set<TypeTupel> getModifyTypes() {
            return modifyTypes;
        }

        public void setModifyTypes(Set<TypeTupel> modifyTypes) {
            this.modifyTypes = modifyTypes;
        }

        public Set<TypeTupel> getUseTypes() {
            return useTypes;
        }

        public void setUseTypes(Set<TypeTupel> useTypes) {
            this.useTypes = useTypes;
        }

        public void addGenType(TypeTupel t) {
            this.genTypes.add(t);
        }

        public void addUseType(TypeTupel t) {
            this.useTypes.add(t);
        }

        public void addModifyType(TypeTupel t) {
            this.modifyTypes.add(t);
        }

        public void addKillType(TypeTupel t) {
            this.killTypes.add(t);
        }

        /**
         * Each string overload builds a new tuple, so calling addGenType("a", "b") twice leaves
         * two entries in the set.
         */
        public void addGenType(String uniqueId, String xsdType) {
            this.genTypes.add(new TypeTupel(uniqueId, xsdType));
        }

        public void addUseType(String uniqueId, String xsdType) {
            this.useTypes.add(new TypeTupel(uniqueId, xsdType));
        }

        public void addModifyType(String uniqueId, String xsdType) {
            this.modifyTypes.add(new TypeTupel(uniqueId, xsdType));
        }

        public void addKillType(String uniqueId, String xsdType) {
            killTypes.add(new TypeTupel(uniqueId, xsdType));
        }
    }

    public abstract Map<String, SynthesisTypeBranch> getTypes();
}
