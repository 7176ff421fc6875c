/*
 * Keeps a map from string ids to RoutingEntry objects, each holding one provider object per class
 * key, plus a separate default entry that is never in the map. register builds an entry from a
 * Class-keyed providers map and rejects it unless the PathCalculator and BendHandler values are
 * present. lookup reads one provider back by its class. activate attaches an entry to a
 * ConfigurableEdge, notifies the entry's ActivationListener provider and then updates the edge.
 * createDefaultProviders yields a map that already passes register's checks, and getEntryNames
 * exposes the ids as a read-only view.
 */
package app.graph.edge;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StyleRegistry {
   /**
    * Created here and filled in by the constructor; it lives outside entries, so lookup, activate
    * and getEntryNames never see it.
    */
   private final RoutingEntry defaultEntry = new RoutingEntry("DEFAULT");
   Map entries;
   Set entryNames;

   private StyleRegistry() {
      this.defaultEntry.bendHandler = new DefaultBendHandler();
      this.defaultEntry.pathCalculator = new DefaultPathCalculator();
      this.entries = new HashMap();
      // The live key set is wrapped once, so the returned names grow and shrink with register and
      // unregister without being rebuilt.
      this.entryNames = Collections.unmodifiableSet(this.entries.keySet());
   }

   /**
    * Returns a new mutable map on every call, holding only the BendHandler and PathCalculator
    * values that register insists on, so a caller can add more providers and pass it straight to
    * register.
    */
   public Map createDefaultProviders() {
      Map providers = new HashMap();
      providers.put(BendHandler.class, new DefaultBendHandler());
      providers.put(PathCalculator.class, new DefaultPathCalculator());
      return providers;
   }

   /**
    * Reads each provider by its class key into the new entry. A missing key leaves that field
    * null, and a value of another type fails its cast with ClassCastException. The entry is stored
    * only after the pathCalculator and bendHandler checks pass, so a rejected call leaves the
    * registry unchanged.
    */
   public void register(String id, Map providers) {
      RoutingEntry entry = new RoutingEntry(id);

      try {
         entry.styleY3 = (y3)providers.get(y3.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.qp = (QP)providers.get(QP.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.b = (b)providers.get(b.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.au = (AU)providers.get(AU.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.o4 = (O4)providers.get(O4.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.pathCalculator = (PathCalculator)providers.get(PathCalculator.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.dx = (dX)providers.get(dX.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.h = (h)providers.get(h.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.am = (AM)providers.get(AM.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.dUnderscore = (d_)providers.get(d_.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.bendHandler = (BendHandler)providers.get(BendHandler.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.ek = (EK)providers.get(EK.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.gk = (gk)providers.get(gk.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.activationListener = (ActivationListener)providers.get(ActivationListener.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.y9 = (y9)providers.get(y9.class);
      } catch (IllegalArgumentException e) {
         throw e;
      }

      try {
         entry.vu = (VU)providers.get(VU.class);

         // a path calculator and a bend handler are mandatory
         try {
            if (entry.pathCalculator == null) {
               throw new IllegalArgumentException("Need PathCalculator instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (entry.bendHandler == null) {
               throw new IllegalArgumentException("Need BendHandler instance!");
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         // Replaces any entry already stored under id; this method does not touch edges that hold
         // the earlier entry.
         this.entries.put(id, entry);
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Returns null both for an unknown id and for a class that is not one of register's key
    * classes. Keys match by identity, so lookup(id, BendHandler.class) returns bendHandler, but a
    * subclass of a key class yields null.
    */
   public Object lookup(String id, Class klass) {
      RoutingEntry entry = (RoutingEntry)this.entries.get(id);

      try {
         if (entry == null) {
            return null;
         }

         try {
            if (klass == y3.class) {
               return entry.styleY3;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == QP.class) {
               return entry.qp;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == b.class) {
               return entry.b;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == AU.class) {
               return entry.au;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == O4.class) {
               return entry.o4;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == PathCalculator.class) {
               return entry.pathCalculator;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == dX.class) {
               return entry.dx;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == h.class) {
               return entry.h;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == AM.class) {
               return entry.am;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == d_.class) {
               return entry.dUnderscore;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == BendHandler.class) {
               return entry.bendHandler;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == EK.class) {
               return entry.ek;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == gk.class) {
               return entry.gk;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == ActivationListener.class) {
               return entry.activationListener;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == y9.class) {
               return entry.y9;
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }

         try {
            if (klass == VU.class) {
               return entry.vu;
            }

            return null;
         } catch (IllegalArgumentException e) {
            throw e;
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Package-private access to the entry that the constructor filled with DefaultBendHandler and
    * DefaultPathCalculator.
    */
   RoutingEntry getDefaultEntry() {
      return this.defaultEntry;
   }

   /**
    * Throws IllegalArgumentException without a message for an unregistered id. When the edge
    * already holds that same entry object, nothing happens. Otherwise the entry is set first, so
    * the ActivationListener provider's entryActivated sees the edge already switched, and
    * edge.update runs last.
    */
   public void activate(ConfigurableEdge edge, String id) {
      RoutingEntry entry = (RoutingEntry)this.entries.get(id);

      try {
         if (entry == null) {
            throw new IllegalArgumentException();
         }

         try {
            // nothing to do when the edge already uses this entry
            if (ConfigurableEdge.getEntry(edge) != entry) {
               try {
                  ConfigurableEdge.setEntry(edge, entry);
                  if (ConfigurableEdge.getEntry(edge).activationListener != null) {
                     ConfigurableEdge.getEntry(edge).activationListener.entryActivated(edge);
                  }
               } catch (IllegalArgumentException e) {
                  throw e;
               }

               edge.update();
               if (NodeView.debug) {
                  throw new IllegalArgumentException();
               }
            }
         } catch (IllegalArgumentException e) {
            throw e;
         }
      } catch (IllegalArgumentException e) {
         throw e;
      }
   }

   /**
    * Returns the same unmodifiable view on every call; changes made through it throw
    * UnsupportedOperationException.
    */
   public Set getEntryNames() {
      return this.entryNames;
   }

   /**
    * Removing an unknown id does nothing; edges that already hold the removed entry are not
    * touched here.
    */
   public void unregister(String id) {
      this.entries.remove(id);
   }

   /**
    * The EmptyMarker argument is ignored; this constructor only lets other classes in the
    * package reach the private one.
    */
   StyleRegistry(EmptyMarker marker) {
      this();
   }
}
